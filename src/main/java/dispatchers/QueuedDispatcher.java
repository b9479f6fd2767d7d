package dispatchers;

import com.onesignal.Logger;

import queue.RequestQueue;

/** The dispatcher used while the request queue is on. */
public final class QueuedDispatcher extends BaseDispatcher {
    public QueuedDispatcher(Logger logger, RequestQueue queue, QueuedSender sender) {
        super(logger, queue, sender);
    }
}
