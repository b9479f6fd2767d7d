package queue;

import com.onesignal.DefaultLogger;
import com.onesignal.PreferencesWrapper;

/** The outcome request queue; whether it is on is read from its config on every call. */
public final class RequestQueue {
    public static final String ENABLED_KEY = "request_queue_enabled";
    public final DefaultLogger logger;
    public final PreferencesWrapper config;
    public final DefaultLogger backend;

    public RequestQueue(DefaultLogger logger, PreferencesWrapper config, DefaultLogger backend) {
        this.logger = logger;
        this.config = config;
        this.backend = backend;
    }

    public boolean isEnabled() {
        return config.getBool(ENABLED_KEY, false);
    }
}
