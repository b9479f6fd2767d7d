package button;

import h9.q_2;

import i9.k_2;

import x8.h_2;

public final class DefaultMoveAction
  extends k_2
  implements q_2
{
  /**
   * Shared move action that ignores its arguments and returns h_2.a.
   */
  public static final DefaultMoveAction INSTANCE = new DefaultMoveAction();
  
  public DefaultMoveAction()
  {
    super(3);
  }
  
  @Override
  public final Object e(Object button, Object x, Object y)
  {
    return h_2.a;
  }
}
