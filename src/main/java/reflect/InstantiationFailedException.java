package reflect;

/** A reflective constructor call failed; the message names the class. */
public final class InstantiationFailedException extends Exception {
    public InstantiationFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
