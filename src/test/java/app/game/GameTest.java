/*
 * Drives GameFragment through GameHost. Each test starts the host, then acts by tapping actors or
 * sending BACK key events to the host view, and then polls the main looper with await until the
 * screen or a view reaches the expected state. The tests cover loading, Play pushing the menu onto
 * Navigator.history and BACK popping it, and the privacy web view tied to
 * MainActivity.initialized. They also cover a button's pressed and normal images.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static app.game.GameHost.await;
import static app.game.GameHost.screen;
import static app.game.GameHost.sync;
import static org.robolectric.Shadows.shadowOf;

import air.com.littlebigsnake.littlebigsnak.GameFragment;
import air.com.littlebigsnake.littlebigsnak.MainActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import app.game.screen.GameScreen;
import app.game.screen.MenuScreen;
import button.ButtonView;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.google.firebase.messaging.s_2;
import core.Atlases;
import core.Fonts;
import core.Navigator;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game inside GameFragment on the stand-in libGDX Android backend. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private final GameHost host = new GameHost();

    @After
    public void stop() {
        host.stop();
    }

    /**
     * A full BACK press sends a down event and then an up event, so a handler that reacts to
     * either one sees it.
     */
    private void back() {
        host.view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void loadingHidesLoaderAssignsAssetsAndOpensMenuOnce() {
        MenuScreen menu = host.start();
        await(() -> MainActivity.Companion.getConfig().binding.loaderView.getVisibility() == View.GONE);
        // Loading must fill one atlas entry per Atlases.Kind and give every font a BitmapFont.
        assertEquals(Atlases.Kind.values().length, Atlases.all.size());
        for (Atlases.Entry entry : Atlases.all) assertNotNull(entry.getData().atlas);
        assertFalse(Fonts.all.isEmpty());
        for (Fonts.Font font : Fonts.all) assertNotNull(font.bitmapFont);
        // More than five frames must render after loading while the screen is still the same menu
        // instance, so loading opens the menu only once.
        long frame = Gdx.graphics.getFrameId();
        await(() -> Gdx.graphics.getFrameId() > frame + 5);
        assertSame(menu, screen());
    }

    @Test
    public void playOpensGameWithMenuBehindAndBackReturns() {
        MenuScreen menu = host.start();
        host.tap(menu.playButton);
        await(() -> screen() instanceof GameScreen);
        // The screen that Play left is the last entry of Navigator.history. After BACK the game
        // must show that same instance, and the history must be empty.
        Screen behind = Navigator.history.get(Navigator.history.size() - 1);
        assertTrue(behind instanceof MenuScreen);
        back();
        await(() -> screen() == behind);
        assertTrue(Navigator.history.isEmpty());
    }

    @Test
    public void privacyShowsPolicyAndBackHidesItElseGoesBack() throws Exception {
        MenuScreen menu = host.start();
        WebView webView = MainActivity.binding.webView;
        host.tap(menu.privacyButton);
        await(() -> webView.getVisibility() == View.VISIBLE);
        assertTrue(MainActivity.initialized);
        // The web view must have loaded the URL that s_2.m yields for this constant.
        assertEquals(s_2.m(-2386286089573L), shadowOf(webView).getLastLoadedUrl());
        // BACK first hides the policy and clears MainActivity.initialized. sync then lets the game
        // thread finish, so the check can confirm the menu was not left.
        back();
        await(() -> webView.getVisibility() == View.INVISIBLE);
        assertFalse(MainActivity.initialized);
        sync();
        assertSame(menu, screen());
        // Without the policy, BACK goes to the screen behind.
        MenuScreen[] behind = new MenuScreen[1];
        // Navigator.history is changed on the game thread. The array slot lets the lambda hand the
        // new menu back for the comparison below.
        Gdx.app.postRunnable(() -> Navigator.history.add(behind[0] = new MenuScreen()));
        sync();
        back();
        await(() -> screen() == behind[0]);
    }

    /**
     * A press inside the button shows the pressed image. Moving 40 px past the right edge restores
     * the normal image, and releasing out there does not tap, so initialized stays false. A full
     * tap inside then opens the policy, and the normal image shows after release.
     */
    @Test
    public void buttonShowsPressedImageInsideAndTapsOnReleaseInside() throws Exception {
        ButtonView button = host.start().privacyButton;
        float w = button.getWidth();
        float h = button.getHeight();
        host.touch(MotionEvent.ACTION_DOWN, button, w / 2, h / 2);
        await(() -> button.pressedState.isVisible() && !button.normalState.isVisible());
        host.touch(MotionEvent.ACTION_MOVE, button, w + 40, h / 2);
        await(() -> !button.pressedState.isVisible() && button.normalState.isVisible());
        host.touch(MotionEvent.ACTION_UP, button, w + 40, h / 2);
        sync();
        assertFalse(MainActivity.initialized);
        host.tap(button);
        await(() -> MainActivity.initialized);
        assertTrue(button.normalState.isVisible());
    }
}
