/*
 * Builds the dispatcher that sends requests. When the request queue reports itself enabled it
 * creates a queued dispatcher and sender, otherwise a direct pair; both share the logger, queue
 * and API client. The no-argument constructor instead fills the fields with empty ObjectPools and
 * puts a 32-slot SolverVariable array in apiClient, which ArrayRow reads by variable id as its
 * pool.
 */
package app.solver;

import com.onesignal.DefaultApiClient;
import com.onesignal.ApiClient;
import com.onesignal.DefaultLogger;
import com.onesignal.PreferencesWrapper;
import com.onesignal.Logger;

import dispatch.Dispatcher;
import dispatchers.BaseDispatcher;
import dispatchers.DirectDispatcher;
import dispatchers.DirectSender;
import dispatchers.QueuedDispatcher;
import dispatchers.QueuedSender;
import queue.RequestQueue;
import kotlin.jvm.internal.Intrinsics;

public final class DispatcherFactory {
    public final Object logger;
    public final Object requestQueue;
    public ObjectPool cachedDispatcher;
    public Object apiClient;

    public final Dispatcher getDispatcher() {
        Dispatcher cached = (Dispatcher) (Object) this.cachedDispatcher;
        Dispatcher dispatcher;
        if (cached != null) {
            // the cached dispatcher is reused only if it fits the current queue mode
            if (!(!((RequestQueue)this.requestQueue).isEnabled())
                    || !(cached instanceof DirectDispatcher)) {
                // The cached dispatcher is kept when the queue is disabled and it is direct, or
                // enabled and it is queued. In every other case a newly built dispatcher is
                // returned without being stored.
                if (!((RequestQueue)this.requestQueue).isEnabled()
                        || !(cached instanceof QueuedDispatcher)) {
                    dispatcher = this.createDispatcher();
                    return dispatcher;
                }
            }

            Intrinsics.checkNotNull(cached);
            dispatcher = cached;
        } else {
            dispatcher = this.createDispatcher();
        }

        return dispatcher;
    }

    /**
     * Requires a non-null logger and API client. The queue is built here from the logger, config
     * and backend, and cachedDispatcher stays null, so the first getDispatcher call builds a
     * dispatcher.
     */
    public DispatcherFactory(DefaultLogger logger, DefaultApiClient apiClient, PreferencesWrapper requestQueueConfig, DefaultLogger backend) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.logger = logger;
        this.apiClient = apiClient;
        Intrinsics.checkNotNull(requestQueueConfig);
        Intrinsics.checkNotNull(backend);
        this.requestQueue = new RequestQueue(logger, requestQueueConfig, backend);
    }

    public final BaseDispatcher createDispatcher() {
        RequestQueue queue = (RequestQueue)this.requestQueue;
        return queue.isEnabled() ?
                new QueuedDispatcher((Logger) logger, queue,
                new QueuedSender((ApiClient) apiClient)) : new DirectDispatcher((Logger)
                this.logger, queue, new DirectSender((ApiClient)this.apiClient));
    }

    public DispatcherFactory() {
        this.requestQueue = new ObjectPool(0);
        this.cachedDispatcher = new ObjectPool(0);
        this.logger = new ObjectPool(0);
        this.apiClient = new SolverVariable[32];
    }
}
