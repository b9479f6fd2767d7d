/*
 * Checks that postToMainThread runs its task on the main looper's thread, and that ioExecutor runs
 * its task on a different thread.
 */
package app.mainthread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadRunnerTest {
    @Test
    public void postRunsOnMainAndIoExecutorOffIt() throws Exception {
        MainThreadRunner runner = MainThreadRunner.getInstance();
        Thread main = Looper.getMainLooper().getThread();
        CompletableFuture<Thread> posted = new CompletableFuture<>();
        CompletableFuture<Thread> io = new CompletableFuture<>();

        runner.postToMainThread(() -> posted.complete(Thread.currentThread()));
        MainThreadRunner.ioExecutor.execute(() -> io.complete(Thread.currentThread()));
        // The posted task runs only when the main looper is idled here, so posted is done only
        // after this call.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(posted.isDone());
        assertEquals(main, posted.get());
        // The io task runs on another thread, so the test waits up to five seconds for it.
        assertNotEquals(main, io.get(5, TimeUnit.SECONDS));
    }
}
