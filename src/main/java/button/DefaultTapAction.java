package button;

import i9.k_2;

import x8.h_2;

public final class DefaultTapAction
  extends k_2
  implements h9.a_2
{
  /**
   * Shared tap action that does nothing and returns h_2.a.
   */
  public static final DefaultTapAction INSTANCE = new DefaultTapAction();
  
  public DefaultTapAction()
  {
    super(0);
  }
  
  @Override
  public final Object o()
  {
    return h_2.a;
  }
}
