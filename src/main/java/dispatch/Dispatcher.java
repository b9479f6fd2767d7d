package dispatch;

/** Sends outcome events, queued or directly (see DispatcherFactory). */
public interface Dispatcher {
}
