package app.game.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public final class UpdateBalanceAction extends Lambda implements Function0 {
    public final GameScreen screen;
    public final long balance;

    public UpdateBalanceAction(GameScreen gameScreen, long balance) {
        super(0);
        this.screen = gameScreen;
        this.balance = balance;
    }

    @Override
    public final Object invoke() {
        Label label = this.screen.infoLabel;
        // The text is the balance in decimal digits followed by a dollar sign, e.g. 1500 becomes
        // "1500$".
        String text = this.balance + "$";
        // The label is relaid out only when its text changes.
        label.setText(text);
        return Unit.INSTANCE;
    }
}
