/*
 * A one-argument callback that, when passed Boolean true, stores its fixed value into the screen's
 * selectedBet; false leaves the bet unchanged, and Unit is returned either way.
 */
package app.game.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApplyValueAction extends Lambda implements Function1 {
    public final GameScreen screen;
    public final int value;

    public ApplyValueAction(GameScreen gameScreen, int value) {
        super(1);
        this.screen = gameScreen;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            this.screen.selectedBet.setValue(this.value);
        }
        return Unit.INSTANCE;
    }
}
