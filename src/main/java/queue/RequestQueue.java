package queue;

import com.onesignal.m0_2;
import com.onesignal.r3_2;

/** The outcome request queue; whether it is on is read from its config on every call. */
public final class RequestQueue {
    public static final String ENABLED_KEY = "request_queue_enabled";
    public final m0_2 logger;
    public final r3_2 config;
    public final m0_2 backend;

    public RequestQueue(m0_2 logger, r3_2 config, m0_2 backend) {
        this.logger = logger;
        this.config = config;
        this.backend = backend;
    }

    public boolean isEnabled() {
        return config.getBool(ENABLED_KEY, false);
    }
}
