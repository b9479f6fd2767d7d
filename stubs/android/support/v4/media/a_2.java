// Stand-in for AndroidX arch's TaskExecutor base (R8-named): posts work to the main thread.
package android.support.v4.media;

public abstract class a_2 {
    public abstract void postToMainThread(Runnable runnable);
}
