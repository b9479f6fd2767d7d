package dispatchers;

import com.onesignal.t1_2;

import dispatch.Dispatcher;
import queue.RequestQueue;

/** What both dispatchers share: the logger, the request queue and their sender. */
public abstract class BaseDispatcher implements Dispatcher {
    public final t1_2 logger;
    public final RequestQueue queue;
    public final Object sender;

    protected BaseDispatcher(t1_2 logger, RequestQueue queue, Object sender) {
        this.logger = logger;
        this.queue = queue;
        this.sender = sender;
    }
}
