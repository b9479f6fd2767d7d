/*
 * Runs the app end to end under Robolectric against a local ConfigServer and prints each distinct
 * screen state. It starts MainActivity, then runs 40 rounds of about 100 ms, roughly four seconds.
 * Each round drains the main looper, sleeps so background threads can progress, and builds one
 * line. That line reports the loader and no-network views, the destination's resource name, the
 * web view URL and the current game screen class. The server is stopped in finally even when setup
 * or a round throws.
 */
package air.com.littlebigsnake.littlebigsnak;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.game.SlotGame;

import configserver.ConfigServer;

import databinding.MainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app (README "Start"): the config server stand-in, then MainActivity under Robolectric, its main
 * looper and background work for a few seconds, printing what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        ConfigServer server = new ConfigServer(RuntimeEnvironment.getApplication());
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            MainBinding binding = MainActivity.Companion.getConfig().binding;
            String last = null;
            for (int i = 0; i < 40; i++) {
                // Runs the tasks already posted to the main looper, such as UI updates that
                // background work queued.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
                Object destination = AppTestSupport.lastDestination();
                // The destination is a resource id, printed by its entry name; with no
                // destination, or no game or screen yet, the line says none.
                String line = "screen: loader " + shown(binding.loaderView) + ", no-network " + shown(binding.noNetworkView)
                        + ", destination " + (destination == null ? "none"
                        : RuntimeEnvironment.getApplication().getResources().getResourceEntryName((Integer) destination))
                        + ", web view URL " + MainActivity.webViewUrl + ", game screen "
                        + (SlotGame.instance == null || SlotGame.instance.getScreen() == null ? "none"
                        : SlotGame.instance.getScreen().getClass().getSimpleName());
                // Printing only changed lines keeps 40 rounds of the same state down to one line.
                if (!line.equals(last)) {
                    System.out.println(line);
                    last = line;
                }
            }
        } finally {
            server.stop();
        }
    }

    private static String shown(View view) {
        return view.getVisibility() == View.VISIBLE ? "visible" : "hidden";
    }
}
