package button;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DefaultDownAction
  extends Lambda
  implements Function3
{
  /**
   * Shared down action that ignores its arguments and returns Unit.INSTANCE.
   */
  public static final DefaultDownAction INSTANCE = new DefaultDownAction();
  
  public DefaultDownAction()
  {
    super(3);
  }
  
  @Override
  public final Object invoke(Object button, Object x, Object y)
  {
    return Unit.INSTANCE;
  }
}
