package app.layout;

import app.game.screen.UpdateBalanceAction;
import functions.Block;
import util.Checks;

/**
 * Runnable, вызывающий переданный блок
 */
public final class BlockRunnable implements Runnable {
    public final Block block;

    @Override
    public void run() {
        // The block is final and set once, yet it is still checked before each invoke.
        Checks.checkParameter("$block", block);
        block.invoke();
    }

    /**
     * Accepts only an UpdateBalanceAction, stored as a plain Block.
     */
    public BlockRunnable(UpdateBalanceAction action) {
        this.block = action;
    }
}
