package app.game.screen;

import app.checkbox.CheckBoxModel;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowResultAction extends Lambda implements Function0 {
    public final GameScreen screen;

    public ShowResultAction(GameScreen gameScreen) {
        super(0);
        this.screen = gameScreen;
    }

    @Override
    public final Object invoke() {
        GameScreen gameScreen = this.screen;
        // Every check box stops taking touches first, then the play button is turned off.
        Iterator it = gameScreen.columns.iterator();
        while (it.hasNext()) {
            ((CheckBoxModel) it.next()).setTouchable(Touchable.disabled);
        }
        gameScreen.betButton.setEnabled(false);
        // The spin job is launched only after the check boxes and button have been updated.
        gameScreen.spinHandler();
        return Unit.INSTANCE;
    }
}
