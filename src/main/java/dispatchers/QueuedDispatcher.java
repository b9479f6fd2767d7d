package dispatchers;

import com.onesignal.t1_2;

import queue.RequestQueue;

/** The dispatcher used while the request queue is on. */
public final class QueuedDispatcher extends BaseDispatcher {
    public QueuedDispatcher(t1_2 logger, RequestQueue queue, QueuedSender sender) {
        super(logger, queue, sender);
    }
}
