package dispatchers;

import com.onesignal.t1_2;

import queue.RequestQueue;

/** The dispatcher used while the request queue is off. */
public final class DirectDispatcher extends BaseDispatcher {
    public DirectDispatcher(t1_2 logger, RequestQueue queue, DirectSender sender) {
        super(logger, queue, sender);
    }
}
