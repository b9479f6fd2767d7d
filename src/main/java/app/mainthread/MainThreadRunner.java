/*
 * Provides one lazily created shared runner that posts tasks to the main looper through a handler
 * built on first use. It also offers an executor that hands tasks to the runner's background
 * executor. Both the instance and the handler are created with a check, a lock and a second check.
 */
package app.mainthread;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadRunner extends android.support.v4.media.TaskExecutor {
    public final TaskPoster poster;

    public static volatile MainThreadRunner instance;

    // Runs tasks on the shared runner's background executor.
    public final static Executor ioExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            MainThreadRunner.getInstance().poster.executor.execute(runnable);
        }
    };

    public MainThreadRunner() {
        this.poster = new TaskPoster();
    }

    public final void postToMainThread(Runnable runnable) {
        // The main-thread handler is created lazily, once.
        if (poster.mainHandler == null) {
            // Re-checking inside the lock keeps two racing threads from each creating a handler.
            synchronized (poster.lock) {
                if (poster.mainHandler == null) {
                    poster.mainHandler = TaskPoster.createHandler(Looper.getMainLooper());
                }
            }
        }
        poster.mainHandler.post(runnable);
    }

    public static MainThreadRunner getInstance() {
        if (instance != null) {
            return instance;
        }
        // Locking on the class and re-checking creates only one runner; the volatile field makes
        // the published instance visible to other threads.
        synchronized (MainThreadRunner.class) {
            if (instance == null) {
                instance = new MainThreadRunner();
            }
        }
        return instance;
    }
}
