// Stands in for libGDX's Android backend (gdx-backend-android, which needs a device's OpenGL surface and
// native libraries): a fragment that runs the game's ApplicationListener on gdx-backend-headless, with a
// GL20 that draws nothing, the display's size as screen size, and an Input fed by the fragment view's
// touches and its BACK key (handed to the game's input processor on the game thread).
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.app.Fragment;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;

public class AndroidFragmentApplication extends Fragment {
  /** Implemented by the activity: the game's exit ends the app through it. */
  public interface Callbacks {
    void exitApp();
  }

  public Host host;

  public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
    Activity activity = getActivity();
    DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
    HeadlessApplicationConfiguration headless = new HeadlessApplicationConfiguration();
    host = new Host(new GameListener(listener, activity, metrics.widthPixels, metrics.heightPixels), headless);
    View view = new View(activity);
    view.setFocusable(true);
    view.setFocusableInTouchMode(true);
    view.setOnTouchListener((v, e) -> {
      host.touch(e);
      return true;
    });
    view.setOnKeyListener((v, code, e) -> {
      if (code != KeyEvent.KEYCODE_BACK) return false;
      boolean down = e.getAction() == KeyEvent.ACTION_DOWN;
      host.postRunnable(() -> {
        InputProcessor p = host.getInput().getInputProcessor();
        if (p != null) {
          if (down) p.keyDown(Input.Keys.BACK);
          else p.keyUp(Input.Keys.BACK);
        }
      });
      return true;
    });
    view.requestFocus();
    return view;
  }

  @Override
  public void onDestroy() {
    if (host != null) host.stop();
    super.onDestroy();
  }

  /** The headless application with a screen size, the no-op GL and the view-fed Input. */
  public static final class Host extends HeadlessApplication {
    Host(GameListener game, HeadlessApplicationConfiguration config) {
      super(game, config);
    }

    @Override
    protected void mainLoop() {
      // Runs on the game thread before the listener's create().
      GameListener game = (GameListener) listener;
      GL20 gl = NoopGL20.create();
      MockGraphics base = graphics;
      Gdx.graphics = new MockGraphics() {
        @Override public int getWidth() { return game.width; }
        @Override public int getHeight() { return game.height; }
        @Override public int getBackBufferWidth() { return game.width; }
        @Override public int getBackBufferHeight() { return game.height; }
        @Override public float getDeltaTime() { return base.getDeltaTime(); }
        @Override public long getFrameId() { return base.getFrameId(); }
        @Override public GL20 getGL20() { return gl; }
      };
      Gdx.gl = Gdx.gl20 = gl;
      Gdx.input = game.keys;
      super.mainLoop();
    }

    /** Ends the game loop only (the fragment is going away). */
    void stop() {
      super.exit();
    }

    @Override
    public Input getInput() {
      return ((GameListener) listener).keys;
    }

    /** Gdx.app.exit(): the loop ends and the activity ends the app. */
    @Override
    public void exit() {
      super.exit();
      Activity activity = ((GameListener) listener).activity;
      if (activity instanceof Callbacks) {
        activity.runOnUiThread(((Callbacks) activity)::exitApp);
      }
    }

    void touch(MotionEvent e) {
      int action = e.getActionMasked();
      int index = e.getActionIndex();
      int pointer = e.getPointerId(index);
      int x = (int) e.getX(index);
      int y = (int) e.getY(index);
      int[][] moves = new int[e.getPointerCount()][];
      for (int i = 0; i < moves.length; i++) {
        moves[i] = new int[] {(int) e.getX(i), (int) e.getY(i), e.getPointerId(i)};
      }
      postRunnable(() -> {
        InputProcessor p = ((GameListener) listener).keys.processor;
        if (p == null) return;
        switch (action) {
          case MotionEvent.ACTION_DOWN:
          case MotionEvent.ACTION_POINTER_DOWN:
            p.touchDown(x, y, pointer, Input.Buttons.LEFT);
            break;
          case MotionEvent.ACTION_UP:
          case MotionEvent.ACTION_POINTER_UP:
            p.touchUp(x, y, pointer, Input.Buttons.LEFT);
            break;
          case MotionEvent.ACTION_CANCEL:
            p.touchCancelled(x, y, pointer, Input.Buttons.LEFT);
            break;
          case MotionEvent.ACTION_MOVE:
            for (int[] m : moves) p.touchDragged(m[0], m[1], m[2]);
            break;
          default:
            break;
        }
      });
    }
  }

  /** The game's listener with what the host needs, made before the game thread starts. */
  static final class GameListener implements ApplicationListener {
    final ApplicationListener game;
    final ScreenInput keys = new ScreenInput();
    final Activity activity;
    final int width;
    final int height;

    GameListener(ApplicationListener game, Activity activity, int width, int height) {
      this.game = game;
      this.activity = activity;
      this.width = width;
      this.height = height;
    }

    @Override public void create() { game.create(); }
    @Override public void resize(int width, int height) { game.resize(width, height); }
    @Override public void render() { game.render(); }
    @Override public void pause() { game.pause(); }
    @Override public void resume() { game.resume(); }
    @Override public void dispose() { game.dispose(); }
  }

  /** Keeps the game's input processor; events come from the view through the game thread. */
  static final class ScreenInput extends MockInput {
    volatile InputProcessor processor;

    @Override public void setInputProcessor(InputProcessor processor) { this.processor = processor; }

    @Override public InputProcessor getInputProcessor() { return processor; }
  }
}
