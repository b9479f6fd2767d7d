package button;

import collections.ItemList;
import i9.i_2;
import layout.Container;
import scene.Node;
import widgets.Image;

import x8.h_2;

public class ButtonView
  extends Container
{
  public static final int DEFAULT_FLAGS = 0;
  
  public final Image normalState;
  
  public final Image pressedState;
  
  public final Image disabledState;
  
  public h9.a_2<h_2> onTap;
  
  public final DefaultDownAction onDownHandler;
  
  public final DefaultMoveAction onMoveHandler;
  
  public final DefaultUpAction onUpHandler;
  
  @Override
  public void onUpdate()
  {
    // Children and the touch handler are attached only once the button has a positive width and
    // height.
    if ((width > 0.0F) && (height > 0.0F))
    {
      addChildren(i_2.t(new Node[] { normalState, pressedState, disabledState }));
      ButtonTouchHandler handler = new ButtonTouchHandler(this);
      ItemList touchHandlers = touchListeners;
      if (!touchHandlers.contains(handler)) {
        touchHandlers.add(handler);
      }
    }
  }
  
  public ButtonView(ButtonStyle style)
  {
    // A null style gives three empty images, as the no-argument constructor does.
    normalState = (style != null ? new Image(style.normal) : new Image());
    // The pressed and disabled images start hidden.
    Image pressed = style != null ? new Image(style.pressed) : new Image();
    pressed.visible = false;
    pressedState = pressed;
    Image disabled = style != null ? new Image(style.disabled) : new Image();
    disabled.visible = false;
    disabledState = disabled;
    
    // Handlers default to shared no-op singletons; only onTap can be replaced after construction.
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
