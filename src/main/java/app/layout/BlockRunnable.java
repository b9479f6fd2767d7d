package app.layout;

import app.game.screen.UpdateBalanceAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable, вызывающий переданный блок
 */
public final class BlockRunnable implements Runnable {
    public final Function0 block;

    @Override
    public void run() {
        // The block is final and set once, yet it is still checked before each invoke.
        Intrinsics.checkNotNullParameter(block, "$block");
        block.invoke();
    }

    /**
     * Accepts only an UpdateBalanceAction, stored as a plain Function0.
     */
    public BlockRunnable(UpdateBalanceAction action) {
        this.block = action;
    }
}
