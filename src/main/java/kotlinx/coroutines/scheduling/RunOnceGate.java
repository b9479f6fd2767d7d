package kotlinx.coroutines.scheduling;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/** A run-once gate: runOnce runs its block the first time only. */
public final class RunOnceGate {
    private final AtomicBoolean ran = new AtomicBoolean();

    public void runOnce(Function0<?> block) {
        if (ran.compareAndSet(false, true)) {
            block.invoke();
        }
    }
}
