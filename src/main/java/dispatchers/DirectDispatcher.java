package dispatchers;

import com.onesignal.Logger;

import queue.RequestQueue;

/** The dispatcher used while the request queue is off. */
public final class DirectDispatcher extends BaseDispatcher {
    public DirectDispatcher(Logger logger, RequestQueue queue, DirectSender sender) {
        super(logger, queue, sender);
    }
}
