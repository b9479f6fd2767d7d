/*
 * Drives a ButtonView's images from touch input: a press shows the pressed image, dragging toggles
 * it as the pointer leaves or re-enters, and a release inside fires onTap. The inside flag carries
 * the last move's result to onUp.
 */
package button;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import scene.TouchListener;

public final class ButtonTouchHandler
  extends TouchListener
{
  public final ButtonView button;
  public boolean inside;
  
  public ButtonTouchHandler(ButtonView button)
  {
    this.button = button;
  }
  
  @Override
  public final boolean onDown(InputEvent event, float x, float y, int pointerId)
  {
    button.onDownHandler.invoke(button, x, y);
    // Running the move logic at once shows the pressed image on the down itself, without waiting
    // for a drag.
    onMove(x, y);
    return true;
  }
  
  @Override
  public final void onMove(float x, float y)
  {
    button.onMoveHandler.invoke(button, x, y);
    // The pressed image is shown only while the pointer stays within the button's bounds.
    inside = (0.0F <= x && x <= button.getWidth()) && (0.0F <= y && y <= button.getHeight());
    Actor pressed = button.pressedState;
    Actor normal = button.normalState;
    if (!inside) {
      normal.setVisible(true);
      pressed.setVisible(false);
    } else {
      normal.setVisible(false);
      pressed.setVisible(true);
    }
  }
  
  @Override
  public final void onUp(float x, float y)
  {
    button.onUpHandler.invoke(button, x, y);
    // Uses the result of the latest onMove; a release outside fires no tap, and the normal image
    // is already showing from that move.
    if (inside) {
      button.normalState.setVisible(true);
      button.pressedState.setVisible(false);
      button.onTap.invoke();
    }
  }
}
