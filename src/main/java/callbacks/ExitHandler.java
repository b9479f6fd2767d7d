package callbacks;

public final class ExitHandler {
    /** What can end the app. */
    public interface Listener {
        void exitApp();
    }
}
