package dispatchers;

import com.onesignal.ApiClient;

/** Sends through the API client from the request queue. */
public final class QueuedSender {
    public final ApiClient client;

    public QueuedSender(ApiClient client) {
        this.client = client;
    }
}
