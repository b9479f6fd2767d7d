package button;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DefaultTapAction
  extends Lambda
  implements kotlin.jvm.functions.Function0
{
  /**
   * Shared tap action that does nothing and returns Unit.INSTANCE.
   */
  public static final DefaultTapAction INSTANCE = new DefaultTapAction();
  
  public DefaultTapAction()
  {
    super(0);
  }
  
  @Override
  public final Object invoke()
  {
    return Unit.INSTANCE;
  }
}
