/*
 * Kind 0 treats target as a list of continuations and resumes the one at index with true; every
 * other kind casts target to Timer.Task. A target of the wrong type for its kind fails with
 * ClassCastException.
 */
package app.slot;

import com.badlogic.gdx.utils.Timer;
import kotlin.coroutines.Continuation;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Runs one of two deferred actions, chosen by {@code kind}. */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;

    /**
     * Arguments come as target, index, kind, unlike the field order.
     */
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
                Intrinsics.checkNotNullParameter(completableList, "$completableList");
                ((Continuation) completableList.get(index)).resumeWith(true);
                return;
            }
            default: {
                // only checks the target's type
                ((Timer.Task) target).getClass();
                return;
            }
        }
    }
}
