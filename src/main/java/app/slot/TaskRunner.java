package app.slot;

import async.Resumable;
import java.util.List;
import lang.Checks;
import work.Worker;

/** Runs one of two deferred actions, chosen by {@code kind}. */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;

    public TaskRunner(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                final List completableList = (List) target;
                Checks.checkNotNullParameter("$completableList", completableList);
                ((Resumable) completableList.get(index)).resume(true);
                return;
            }
            default: {
                // only checks the target's type
                ((Worker.Task) target).getClass();
                return;
            }
        }
    }
}
