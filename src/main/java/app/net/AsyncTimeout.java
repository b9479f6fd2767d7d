package app.net;

import java.io.IOException;

/** A timeout whose subclass reacts when the time runs out. */
public abstract class AsyncTimeout extends Timeout {
    public abstract IOException newTimeoutException(IOException cause);

    public abstract void timedOut();
}
