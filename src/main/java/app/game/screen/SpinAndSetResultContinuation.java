/*
 * Suspension state for GameScreen.spinReels: label holds the resume point, result holds the value
 * passed in on resume, and savedScreen keeps the screen across the suspension.
 */
package app.game.screen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "air.com.littlebigsnake.littlebigsnak.game.screens.GameScreen", f = "GameScreen.kt", l = 145, m = "spinAndSetResult")
public final class SpinAndSetResultContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public GameScreen savedScreen;
    public final GameScreen gameScreen;

    public SpinAndSetResultContinuation(GameScreen gameScreen, Continuation<? super SpinAndSetResultContinuation> continuation) {
        super((Continuation) continuation);
        this.gameScreen = gameScreen;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so spinReels can tell it apart from a
        // fresh call before re-entering with this object.
        this.label |= Integer.MIN_VALUE;
        return this.gameScreen.spinReels(this);
    }
}
