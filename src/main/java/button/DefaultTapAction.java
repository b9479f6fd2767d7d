package button;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultTapAction
  extends Lambda
  implements Function0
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
