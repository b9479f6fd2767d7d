package button;

import scene.Node;
import scene.TouchEvent;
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
  public final boolean onDown(TouchEvent event, float x, float y, int pointerId)
  {
    button.onDownHandler.e(button, x, y);
    // Runs the move logic at once so the pressed image shows on touch-down, before any move
    // arrives.
    onMove(x, y);
    return true;
  }
  
  @Override
  public final void onMove(float x, float y)
  {
    button.onMoveHandler.e(button, x, y);
    // The pressed image is shown only while the pointer stays within the button's bounds.
    inside = (0.0F <= x && x <= button.width) && (0.0F <= y && y <= button.height);
    Node pressed = button.pressedState;
    Node normal = button.normalState;
    if (!inside) {
      normal.visible = true;
      pressed.visible = false;
    } else {
      normal.visible = false;
      pressed.visible = true;
    }
  }
  
  @Override
  public final void onUp(float x, float y)
  {
    button.onUpHandler.e(button, x, y);
    // A tap fires only if the last reported position was inside; releasing outside the bounds
    // cancels it.
    if (inside) {
      button.normalState.visible = true;
      button.pressedState.visible = false;
      button.onTap.o();
    }
  }
}
