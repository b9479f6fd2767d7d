package app.mainthread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** MainThreadRunner's parts: a background executor and a main-thread handler made on first use. */
public final class TaskPoster {
    public final Object lock = new Object();

    public final ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "io-executor");
        thread.setDaemon(true);
        return thread;
    });

    public volatile Handler mainHandler;

    /** A handler on the looper whose messages are not held back by sync barriers. */
    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
