package app.net;

import java.util.logging.Logger;

/** The logger of the byte-stream classes. */
public final class IoLog {
    public static final Logger logger = Logger.getLogger("app.net");

    private IoLog() {
    }
}
