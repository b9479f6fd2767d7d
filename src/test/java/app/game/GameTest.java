package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import air.com.littlebigsnake.littlebigsnak.GameFragment;
import air.com.littlebigsnake.littlebigsnak.MainActivity;
import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.game.screen.GameScreen;
import app.game.screen.MenuScreen;
import button.ButtonView;
import com.airbnb.lottie.LottieAnimationView;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Vector2;
import com.google.firebase.messaging.s_2;
import core.Atlases;
import core.Fonts;
import core.Navigator;
import databinding.MainBinding;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The game inside GameFragment on the stand-in libGDX Android backend. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private ActivityController<Activity> controller;
    private View view;

    private MenuScreen start() {
        MainActivity.initialized = false;
        SlotGame.instance = null;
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
        return (MenuScreen) screen();
    }

    @After
    public void stop() {
        controller.destroy();
    }

    private static Screen screen() {
        SlotGame game = SlotGame.instance;
        return game == null ? null : game.getScreen();
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the game thread has handled everything posted before. */
    private static void sync() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        Gdx.app.postRunnable(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    private void touch(int action, ButtonView button, float x, float y) {
        Vector2 p = button.localToScreenCoordinates(new Vector2(x, y));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, p.x, p.y, 0));
    }

    private void tap(ButtonView button) {
        touch(MotionEvent.ACTION_DOWN, button, button.getWidth() / 2, button.getHeight() / 2);
        touch(MotionEvent.ACTION_UP, button, button.getWidth() / 2, button.getHeight() / 2);
    }

    private void back() {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void loadingHidesLoaderAssignsAssetsAndOpensMenuOnce() {
        MenuScreen menu = start();
        await(() -> MainActivity.Companion.getConfig().binding.loaderView.getVisibility() == View.GONE);
        assertEquals(Atlases.Kind.values().length, Atlases.all.size());
        for (Atlases.Entry entry : Atlases.all) assertNotNull(entry.getData().atlas);
        assertFalse(Fonts.all.isEmpty());
        for (Fonts.Font font : Fonts.all) assertNotNull(font.bitmapFont);
        long frame = Gdx.graphics.getFrameId();
        await(() -> Gdx.graphics.getFrameId() > frame + 5);
        assertSame(menu, screen());
    }

    @Test
    public void playOpensGameWithMenuBehindAndBackReturns() {
        MenuScreen menu = start();
        tap(menu.playButton);
        await(() -> screen() instanceof GameScreen);
        Screen behind = Navigator.history.get(Navigator.history.size() - 1);
        assertTrue(behind instanceof MenuScreen);
        back();
        await(() -> screen() == behind);
        assertTrue(Navigator.history.isEmpty());
    }

    @Test
    public void privacyShowsPolicyAndBackHidesItElseGoesBack() throws Exception {
        MenuScreen menu = start();
        WebView webView = MainActivity.binding.webView;
        tap(menu.privacyButton);
        await(() -> webView.getVisibility() == View.VISIBLE);
        assertTrue(MainActivity.initialized);
        assertEquals(s_2.m(-2386286089573L), shadowOf(webView).getLastLoadedUrl());
        back();
        await(() -> webView.getVisibility() == View.INVISIBLE);
        assertFalse(MainActivity.initialized);
        sync();
        assertSame(menu, screen());
        // Without the policy, BACK goes to the screen behind.
        MenuScreen[] behind = new MenuScreen[1];
        Gdx.app.postRunnable(() -> Navigator.history.add(behind[0] = new MenuScreen()));
        sync();
        back();
        await(() -> screen() == behind[0]);
    }

    @Test
    public void buttonShowsPressedImageInsideAndTapsOnReleaseInside() throws Exception {
        ButtonView button = start().privacyButton;
        float w = button.getWidth();
        float h = button.getHeight();
        touch(MotionEvent.ACTION_DOWN, button, w / 2, h / 2);
        await(() -> button.pressedState.isVisible() && !button.normalState.isVisible());
        touch(MotionEvent.ACTION_MOVE, button, w + 40, h / 2);
        await(() -> !button.pressedState.isVisible() && button.normalState.isVisible());
        touch(MotionEvent.ACTION_UP, button, w + 40, h / 2);
        sync();
        assertFalse(MainActivity.initialized);
        tap(button);
        await(() -> MainActivity.initialized);
        assertTrue(button.normalState.isVisible());
    }
}
