package button;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DefaultUpAction
  extends Lambda
  implements Function3
{
  /**
   * Shared up action that ignores its arguments and returns Unit.INSTANCE.
   */
  public static final DefaultUpAction INSTANCE = new DefaultUpAction();
  
  public DefaultUpAction()
  {
    super(3);
  }
  
  @Override
  public final Object invoke(Object button, Object x, Object y)
  {
    return Unit.INSTANCE;
  }
}
