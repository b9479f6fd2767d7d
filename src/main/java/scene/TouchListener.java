/*
 * Turns libGDX touch events into three overridable hooks. touchDown passes the event and pointer
 * to onDown and returns its answer, while drag and release pass only coordinates to onMove and
 * onUp.
 */
package scene;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/** Touch hooks over libGDX's touch events, in the listening actor's coordinates. */
public abstract class TouchListener extends InputListener {
    /**
     * Returning false means libGDX sends the later drag and up events of this touch elsewhere, so
     * a subclass needing onMove or onUp must return true.
     */
    public boolean onDown(InputEvent event, float x, float y, int pointer) {
        return false;
    }

    public void onMove(float x, float y) {
    }

    public void onUp(float x, float y) {
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return onDown(event, x, y, pointer);
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        onMove(x, y);
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        onUp(x, y);
    }
}
