package dispatchers;

import com.onesignal.Logger;

import dispatch.Dispatcher;
import queue.RequestQueue;

/** What both dispatchers share: the logger, the request queue and their sender. */
public abstract class BaseDispatcher implements Dispatcher {
    public final Logger logger;
    public final RequestQueue queue;
    public final Object sender;

    protected BaseDispatcher(Logger logger, RequestQueue queue, Object sender) {
        this.logger = logger;
        this.queue = queue;
        this.sender = sender;
    }
}
