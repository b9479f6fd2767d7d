package air.com.littlebigsnake.littlebigsnak;

import static air.com.littlebigsnake.littlebigsnak.AppTestSupport.save;
import static air.com.littlebigsnake.littlebigsnak.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.navigation.NavController;

import com.google.firebase.messaging.s_2;

import databinding.MainBinding;

import keys.StoreKey;

import kotlinx.coroutines.JobKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws InterruptedException {
        AppTestSupport.resetStatics();
        // a saved web state: a launched data-store check opens its URL
        save(StoreKey.State.INSTANCE, s_2.m(-2579240293L));
        save(StoreKey.Url.INSTANCE, "http://localhost/saved");
    }

    private MainBinding start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return MainActivity.Companion.getConfig().binding;
    }

    @Test
    public void onlineStartShowsTheLoaderAndChecksTheStore() throws InterruptedException {
        MainBinding binding = start();
        waitFor(() -> "http://localhost/saved".equals(MainActivity.webViewUrl));
        // the loader was shown and plays (the saved page, once open, hides it)
        assertTrue(binding.loaderView.isAnimating());
        assertEquals(View.GONE, binding.noNetworkView.getVisibility());
        JobKt.cancel(controller.get().scope.getCoroutineContext(), null);
    }

    @Test
    public void offlineStartShowsOnlyTheNoNetworkAnimation() throws InterruptedException {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        MainBinding binding = start();
        waitFor(() -> binding.noNetworkView.getVisibility() == View.VISIBLE
                && binding.loaderView.getVisibility() == View.GONE);
        assertTrue(binding.noNetworkView.isAnimating());
        assertNull(MainActivity.webViewUrl);
        assertNull(AppTestSupport.lastDestination());
    }

    @Test
    public void aDestinationSetsTheOrientationAndRestartsTheGraph() throws InterruptedException {
        start();
        MainActivity.orientationFlow.tryEmit(R.id.webViewFragment);
        waitFor(() -> controller.get().getRequestedOrientation() == 13);
        NavController navController = MainActivity.navController;
        assertEquals(1, navController.backQueue.size());
        assertEquals(R.id.webViewFragment, navController.backQueue.last().destination.id);
        JobKt.cancel(controller.get().scope.getCoroutineContext(), null);
    }

    @Test
    public void turningTheGameScreenKeepsTheActivityRunning() throws InterruptedException {
        start();
        waitFor(() -> Integer.valueOf(R.id.webViewFragment).equals(AppTestSupport.lastDestination()));
        MainActivity.orientationFlow.tryEmit(R.id.gameFragment);
        waitFor(() -> controller.get().getRequestedOrientation() == 1);
        MainActivity activity = controller.get();
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        assertSame(activity, controller.get());
        assertFalse(activity.isFinishing() || activity.isDestroyed());
        JobKt.cancel(activity.scope.getCoroutineContext(), null);
    }

    @Test
    @SuppressWarnings("removal")
    public void exitAppCancelsTheScopeAndFinishes() {
        start();
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            controller.get().exitApp();
        } catch (SecurityException expected) {
            // System.exit(0) was reached
        } finally {
            System.setSecurityManager(previous);
        }
        assertFalse(JobKt.isActive(controller.get().scope.getCoroutineContext()));
        assertTrue(controller.get().isFinishing());
    }
}
