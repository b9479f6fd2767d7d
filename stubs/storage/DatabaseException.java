// Stand-in for Firebase transport's SynchronizationException: the event store could not be used.
package storage;

public final class DatabaseException extends RuntimeException {
    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
