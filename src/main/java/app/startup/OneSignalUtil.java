/*
 * Starts OneSignal push messaging and links it to an external user id, written as a suspend
 * function in state-machine form. initialize configures the SDK with the application context,
 * waits for an id from IdSources.Default, then sets that id and registers
 * OneSignalPermissionObserver. InitializeContinuation carries the label and the resumed result
 * between suspension and resumption, so a suspended call continues where it stopped.
 */
package app.startup;

import com.google.firebase.messaging.s_2;
import com.onesignal.OneSignal;

import common.Tools;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import identity.IdSources;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import runtime.Support;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import tasks.TaskAwait;

public final class OneSignalUtil {
    public static final OneSignalUtil INSTANCE;
    public static final String tag;

    /**
     * Suspendable init. Label 0 configures OneSignal and awaits an id from IdSources.Default. Label 1
     * resumes with that id, passes it to setExternalUserId and registers the observer.
     */
    public final Object initialize(Continuation<? super Unit> completion) {
        // holds the state of this call between suspension and resumption
        final class InitializeContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public InitializeContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The sign bit marks this continuation as a resumption, so the re-entered
                // initialize reuses it instead of wrapping it again; the check below clears the
                // bit.
                this.label |= Integer.MIN_VALUE;
                return OneSignalUtil.this.initialize(this);
            }
        }

        InitializeContinuation continuation;
        resolve: {
            if ((Object) completion instanceof InitializeContinuation) {
                InitializeContinuation resumed = (InitializeContinuation) (Object) completion;
                int label = resumed.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    resumed.label = label - Integer.MIN_VALUE;
                    continuation = resumed;
                    break resolve;
                }
            }

            // A fresh call, or a continuation without the bit, gets a new continuation wrapping
            // the caller's completion, starting at label 0 with a null result.
            continuation = new InitializeContinuation(completion);
        }

        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Tools.log(s_2.m(-13995582690661L));
                // The log-level fields are set before initWithContext, and the app id then comes
                // from a fixed string.
                OneSignal.logCatLevel = 7;
                OneSignal.visualLogLevel = 1;
                OneSignal.initWithContext(Support.getContext());
                OneSignal.setAppId(s_2.m(-14085777003877L));
                IdSources.Default source = IdSources.Default.INSTANCE;
                // The label is set before awaiting, so a suspended await resumes in case 1 with
                // the id as result. If await returns at once, the id is used directly.
                continuation.label = 1;
                result = TaskAwait.await(source, continuation);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;

            default:
                // A label other than 0 or 1 cannot come from this state machine, so the call
                // fails.
                throw new IllegalStateException(s_2.m(-14322000205157L));
        }

        // Both paths arrive here with result holding the awaited value; a null id makes concat
        // throw before setExternalUserId runs.
        String id = (String) result;
        Tools.log(s_2.m(-14244690793829L).concat(id));
        OneSignal.setExternalUserId(id, null);
        OneSignal.addPermissionObserver(new OneSignalPermissionObserver());
        return Unit.INSTANCE;
    }

    static {
        s_2.m(-14528158635365L);
        INSTANCE = new OneSignalUtil();
        // tag is set once at class initialization and is not read in this class.
        tag = s_2.m(-14687072425317L);
    }
}
