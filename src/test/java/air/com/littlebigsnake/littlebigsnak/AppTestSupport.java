package air.com.littlebigsnake.littlebigsnak;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import air.com.littlebigsnake.littlebigsnak.util.network.RemoteConfig;

import app.startup.AttributionState;
import app.startup.LocalStore;
import app.startup.OfferAttribution;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.scheduling.RunOnceGate;

/** Shared steps of the app tests: the process-wide state reset, waiting, and the store. */
final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Statics outlive a test in the shared sandbox: clear what a start reads. */
    static void resetStatics() {
        MainActivity.orientationFlow.resetReplayCache();
        MainActivity.webViewUrl = null;
        if (MainActivity.config.isInitialized()) {
            MainActivity.Companion.getConfig().binding.loaderView.setVisibility(View.GONE);
            MainActivity.Companion.getConfig().binding.noNetworkView.setVisibility(View.GONE);
        }
    }

    /** Clears the attribution and config state and opens the three run-once channels again. */
    static void resetAttribution() throws ReflectiveOperationException {
        AttributionState.params.clear();
        AttributionState.authority = null;
        AttributionState.mediaSource = null;
        AttributionState.usingDefaults = false;
        AttributionState.offerBaseUrl = null;
        AttributionState.offerUrlFlow.resetReplayCache();
        AttributionState.pendingFlow.resetReplayCache();
        RemoteConfig.INSTANCE.setOfferUrl(null);
        RemoteConfig.INSTANCE.setLinkerUrl(null);
        RemoteConfig.INSTANCE.setDisplayOffer(null);
        Field ran = RunOnceGate.class.getDeclaredField("ran");
        ran.setAccessible(true);
        for (RunOnceGate channel : new RunOnceGate[] {OfferAttribution.conversionDataChannel, OfferAttribution.conversionFailChannel,
                OfferAttribution.attributionFailChannel}) {
            ((AtomicBoolean) ran.get(channel)).set(false);
        }
    }

    /** Runs the main looper and lets background work go on until the condition holds (10 s at most). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
        }
    }

    static <T> T await(Function1<Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> block.invoke(cont));
    }

    static <T> void save(LocalStore.Entry<T> entry, T value) throws InterruptedException {
        await(c -> entry.update((old, c2) -> value, c));
    }

    static <T> T read(LocalStore.Entry<T> entry) throws InterruptedException {
        return await(c -> LocalStore.Entry.read(entry, c));
    }

    /** The destination last put on orientationFlow, or null. */
    static Object lastDestination() {
        return MainActivity.orientationFlow.getReplayCache().isEmpty() ? null
                : MainActivity.orientationFlow.getReplayCache().get(0);
    }
}
