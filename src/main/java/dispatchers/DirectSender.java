package dispatchers;

import com.onesignal.l3_2;

/** Sends through the API client right away. */
public final class DirectSender {
    public final l3_2 client;

    public DirectSender(l3_2 client) {
        this.client = client;
    }
}
