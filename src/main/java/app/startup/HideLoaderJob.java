/*
 * Coroutine body that hides the Lottie loader view of a LottieLoader's binding. Each start goes
 * through create and then invokeSuspend, which finishes without suspending.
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
        c = "air.com.littlebigsnake.littlebigsnak.util.Lottie$hideLoader$1",
        f = "Lottie.kt",
        l = {},
        m = "invokeSuspend"
)
public final class HideLoaderJob extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown before any view is touched. The view is set to GONE only
        // when it is VISIBLE, so an INVISIBLE view stays as it is.
        ResultKt.throwOnFailure(result);
        LottieAnimationView loaderView = this.loader.binding.loaderView;
        boolean visible = loaderView.getVisibility() == View.VISIBLE;
        if (visible) {
            loaderView.setVisibility(View.GONE);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds a fresh job for the given completion and runs it at once with Unit, which is what
        // a non-suspending body expects.
        return ((HideLoaderJob) (Object) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own instance bound to the same loader; the scope argument plays no
        // part.
        return (Continuation<Unit>) (Continuation) new HideLoaderJob(this.loader, (Continuation) completion);
    }

    public HideLoaderJob(LottieLoader loader, Continuation<? super HideLoaderJob> completion) {
        super(2, (Continuation) completion);
        this.loader = loader;
    }

    public final LottieLoader loader;
}
