/*
 * Runnable that resumes its stored coroutine continuation with Boolean.TRUE, so whatever suspended
 * on it continues on the thread that runs this.
 */
package app.slot;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationResumer implements Runnable {
    public final Continuation continuation;

    public ContinuationResumer(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run() {
        Continuation continuation = this.continuation;
        Intrinsics.checkNotNullParameter(continuation, "$continuation");
        continuation.resumeWith(Boolean.TRUE);
    }
}
