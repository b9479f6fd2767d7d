// Stand-in for AndroidX arch's TaskExecutor base: posts work to the main thread.
package android.support.v4.media;

public abstract class TaskExecutor {
    public abstract void postToMainThread(Runnable runnable);
}
