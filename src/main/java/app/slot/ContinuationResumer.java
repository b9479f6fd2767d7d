package app.slot;

import async.Resumable;
import async.ResumableImpl;
import lang.Checks;

public final class ContinuationResumer implements Runnable {
    public final Resumable continuation;

    public ContinuationResumer(ResumableImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run() {
        Resumable continuation = this.continuation;
        Checks.checkNotNullParameter("$continuation", continuation);
        continuation.resume(Boolean.TRUE);
    }
}
