package dispatchers;

import com.onesignal.l3_2;

/** Sends through the API client from the request queue. */
public final class QueuedSender {
    public final l3_2 client;

    public QueuedSender(l3_2 client) {
        this.client = client;
    }
}
