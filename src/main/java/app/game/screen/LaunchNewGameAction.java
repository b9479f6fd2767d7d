/*
 * A shared, stateless no-argument callback that opens a new GameScreen through Navigator, passing
 * a new MenuScreen and 4, then returns Unit.
 */
package app.game.screen;

import core.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaunchNewGameAction extends Lambda implements Function0 {

    public static final LaunchNewGameAction INSTANCE = new LaunchNewGameAction();

    public LaunchNewGameAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Navigator.open(new GameScreen(), new MenuScreen(), 4);
        return Unit.INSTANCE;
    }
}
