package dispatchers;

import com.onesignal.ApiClient;

/** Sends through the API client right away. */
public final class DirectSender {
    public final ApiClient client;

    public DirectSender(ApiClient client) {
        this.client = client;
    }
}
