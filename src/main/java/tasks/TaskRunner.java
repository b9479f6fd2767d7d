package tasks;

/** The shared runner that pools schedule their clean-ups on. */
public final class TaskRunner {
    public static final TaskRunner INSTANCE = new TaskRunner();

    private TaskRunner() {
    }
}
