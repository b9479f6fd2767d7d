/*
 * Builds a button from three stacked Images, one per state, and switches which one is visible:
 * ButtonTouchHandler flips normal and pressed during touches, and setEnabled swaps in the disabled
 * image. Children and the touch listener are attached in onUpdate only once the button has a size.
 * Callers set onTap to react to taps, while the down, move and up handlers stay fixed to the
 * shared no-op actions.
 */
package button;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.DelayedRemovalArray;
import kotlin.collections.CollectionsKt;
import layout.Container;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public class ButtonView
  extends Container
{
  public static final int DEFAULT_FLAGS = 0;
  
  public final Image normalState;
  
  public final Image pressedState;
  
  public final Image disabledState;
  
  public Function0<Unit> onTap;
  
  public final DefaultDownAction onDownHandler;
  
  public final DefaultMoveAction onMoveHandler;
  
  public final DefaultUpAction onUpHandler;

  /**
   * Starts true to match the constructor, which leaves only the normal image visible.
   */
  private boolean enabled = true;

  public boolean isEnabled()
  {
    return enabled;
  }

  /** Off shows the disabled image and ignores touches; on shows the normal image again. */
  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
    normalState.setVisible(enabled);
    // Hiding the pressed image covers a switch made mid-press, so no pressed frame stays on
    // screen.
    pressedState.setVisible(false);
    disabledState.setVisible(!enabled);
    setTouchable(enabled ? Touchable.enabled : Touchable.disabled);
  }
  
  @Override
  public void onUpdate()
  {
    // A zero-size button is skipped, so nothing is attached until layout gives it both a width and
    // a height.
    if ((getWidth() > 0.0F) && (getHeight() > 0.0F))
    {
      addChildren(CollectionsKt.listOf(new Actor[] { normalState, pressedState, disabledState }));
      ButtonTouchHandler handler = new ButtonTouchHandler(this);
      DelayedRemovalArray<EventListener> touchHandlers = getListeners();
      if (!touchHandlers.contains(handler, false)) {
        touchHandlers.add(handler);
      }
    }
  }
  
  public ButtonView(ButtonStyle style)
  {
    // A null style gives empty Images, as the no-argument constructor does.
    normalState = (style != null ? new Image(style.normal) : new Image());
    // The pressed and disabled images start hidden.
    Image pressed = style != null ? new Image(style.pressed) : new Image();
    pressed.setVisible(false);
    pressedState = pressed;
    Image disabled = style != null ? new Image(style.disabled) : new Image();
    disabled.setVisible(false);
    disabledState = disabled;
    
    onTap = DefaultTapAction.INSTANCE;
    onDownHandler = DefaultDownAction.INSTANCE;
    onMoveHandler = DefaultMoveAction.INSTANCE;
    onUpHandler = DefaultUpAction.INSTANCE;
  }
  
  public ButtonView()
  {
    this(null);
  }
}
