package kotlinx.coroutines.scheduling;

import kotlin.jvm.functions.Function0;

/** Runs a block the first time only (LoadingScreen calls it every frame once loading is done). */
public final class i_2 {
    private boolean done;

    public void f(Function0<?> block) {
        if (!done) {
            done = true;
            block.invoke();
        }
    }
}
