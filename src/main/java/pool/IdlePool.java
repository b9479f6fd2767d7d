package pool;

import java.util.concurrent.TimeUnit;

import tasks.TaskRunner;

/** A pool of idle connections kept alive in the given time unit. */
public final class IdlePool {
    public final TaskRunner taskRunner;
    public final TimeUnit keepAliveUnit;

    public IdlePool(TaskRunner taskRunner, TimeUnit keepAliveUnit) {
        this.taskRunner = taskRunner;
        this.keepAliveUnit = keepAliveUnit;
    }
}
