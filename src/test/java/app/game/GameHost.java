package app.game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import air.com.littlebigsnake.littlebigsnak.GameFragment;
import air.com.littlebigsnake.littlebigsnak.MainActivity;
import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.game.screen.MenuScreen;
import com.airbnb.lottie.LottieAnimationView;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import databinding.MainBinding;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The game tests' host: GameFragment in a plain activity on the stand-in libGDX Android backend. */
final class GameHost {
    private ActivityController<Activity> controller;
    View view;

    /** Shows GameFragment and waits for the menu that loading opens. */
    MenuScreen start() {
        SlotGame.instance = null;
        MainActivity.initialized = false;
        controller = Robolectric.buildActivity(Activity.class).setup();
        Activity a = controller.get();
        MainActivity.binding = new MainBinding(new ConstraintLayout(a, null), new LottieAnimationView(a, null),
                new LottieAnimationView(a, null), new WebView(a));
        MainActivity.binding.webView.setVisibility(View.INVISIBLE);
        MainActivity.Companion.getConfig().binding.loaderView.setVisibility(View.VISIBLE);
        GameFragment fragment = new GameFragment();
        a.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        view = fragment.getView();
        await(() -> screen() instanceof MenuScreen);
        // setScreen stores the menu before show() and resize() build and place its buttons.
        sync();
        return (MenuScreen) screen();
    }

    void stop() {
        if (controller != null) controller.destroy();
    }

    static Screen screen() {
        SlotGame game = SlotGame.instance;
        return game == null ? null : game.getScreen();
    }

    /** Runs the main looper until the condition holds (a cold first start can take long). */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out on " + screen(), System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the game thread has handled everything posted before. */
    static void sync() {
        onGameThread(() -> { });
    }

    /** Runs the action on the game thread after everything posted before, and waits for it. */
    static void onGameThread(Runnable action) {
        CountDownLatch done = new CountDownLatch(1);
        Gdx.app.postRunnable(() -> {
            action.run();
            done.countDown();
        });
        try {
            assertTrue(done.await(10, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A touch on the host view at a point of the actor, mapped on the game thread (each frame sets the camera). */
    void touch(int action, Actor actor, float x, float y) {
        Vector2 p = new Vector2(x, y);
        onGameThread(() -> actor.localToScreenCoordinates(p));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, p.x, p.y, 0));
    }

    void tap(Actor actor) {
        touch(MotionEvent.ACTION_DOWN, actor, actor.getWidth() / 2, actor.getHeight() / 2);
        touch(MotionEvent.ACTION_UP, actor, actor.getWidth() / 2, actor.getHeight() / 2);
    }
}
