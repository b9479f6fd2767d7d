/*
 * Coroutine body that makes the Lottie loader view visible and starts its animation, the
 * counterpart of HideLoaderJob, which sets the same view to GONE. Each start is built through
 * create, runs on whichever scope launches it, and finishes without suspending.
 */
package app.startup;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "air.com.littlebigsnake.littlebigsnak.util.Lottie$showLoader$1",
        f = "Lottie.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ShowLoaderJob extends SuspendLambda implements Function2<Object, Object, Object> {

    // Rethrows a failure passed in. playAnimation() is called only when the view goes from not
    // visible to visible, never on an already visible view.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LottieAnimationView loaderView = this.loader.binding.loaderView;
        boolean visible = loaderView.getVisibility() == View.VISIBLE;
        if (!visible) {
            loaderView.setVisibility(View.VISIBLE);
            loaderView.playAnimation();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds a new job for the given completion and runs it at once with Unit, which is what a
        // body that never suspends expects.
        return ((ShowLoaderJob) (Object) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own instance tied to the same loader; the scope value is not used.
        return (Continuation<Unit>) (Continuation) new ShowLoaderJob(this.loader, (Continuation) completion);
    }

    public ShowLoaderJob(LottieLoader loader, Continuation<? super ShowLoaderJob> completion) {
        // Arity 2 matches Function2's scope and continuation arguments.
        super(2, (Continuation) completion);
        this.loader = loader;
    }

    public final LottieLoader loader;
}
