package button;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DefaultMoveAction
  extends Lambda
  implements Function3
{
  /**
   * Shared move action that ignores its arguments and returns Unit.INSTANCE.
   */
  public static final DefaultMoveAction INSTANCE = new DefaultMoveAction();
  
  public DefaultMoveAction()
  {
    super(3);
  }
  
  @Override
  public final Object invoke(Object button, Object x, Object y)
  {
    return Unit.INSTANCE;
  }
}
