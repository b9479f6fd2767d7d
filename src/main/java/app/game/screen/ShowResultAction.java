package app.game.screen;

import button.ButtonView;
import app.checkbox.CheckBoxModel;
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
        // Every reel is set to state 2 first, then the play button is put in state 2 with its
        // normal state disabled and pressed state enabled.
        Iterator it = gameScreen.reels.iterator();
        while (it.hasNext()) {
            ((CheckBoxModel) it.next()).state = 2;
        }
        int defaultState = ButtonView.defaultState;
        ButtonView buttonView = gameScreen.playButton;
        buttonView.normalState.enabled = false;
        buttonView.pressedState.enabled = true;
        buttonView.state = 2;
        // The spin job is launched only after the reels and button have been updated.
        i9.i_2.r(gameScreen.scope, null, new SpinHandlerJob(gameScreen, null), 3);
        return Unit.INSTANCE;
    }
}
