/*
 * Coroutine body that swaps the loader for the no-network animation. When the no-network view is
 * not yet visible, it launches a HideLoaderJob on the loader's scope, then shows the view and
 * plays it. When the view is already visible it does nothing, so repeated starts don't restart the
 * animation.
 */
package app.startup;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "air.com.littlebigsnake.littlebigsnak.util.Lottie$showNotNetwork$1",
        f = "Lottie.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ShowNotNetworkJob extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LottieLoader loader = this.loader;
        LottieAnimationView noNetworkView = loader.binding.noNetworkView;
        boolean visible = noNetworkView.getVisibility() == View.VISIBLE;
        if (!visible) {
            // the loader is hidden before the no-network animation is shown
            HideLoaderJob hideLoaderJob = new HideLoaderJob(loader, null);
            // launch with DEFAULT start on the main dispatcher only schedules the hide job. If
            // this body itself runs on the main thread, the no-network view is therefore shown
            // first and the loader hidden afterwards.
            BuildersKt.launch(loader.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideLoaderJob);
            noNetworkView.setVisibility(View.VISIBLE);
            noNetworkView.playAnimation();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Creates a fresh job for the completion and runs it immediately with Unit.
        return ((ShowNotNetworkJob) (Object) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a new instance bound to the same loader, and the scope argument is
        // ignored.
        return (Continuation<Unit>) (Continuation) new ShowNotNetworkJob(this.loader, (Continuation) completion);
    }

    public ShowNotNetworkJob(LottieLoader loader, Continuation<? super ShowNotNetworkJob> completion) {
        super(2, (Continuation) completion);
        this.loader = loader;
    }

    public final LottieLoader loader;
}
