package callbacks;

import com.badlogic.gdx.backends.android.AndroidFragmentApplication;

public final class ExitHandler {
    /** What can end the app: the game's backend ends it through exitApp. */
    public interface Listener extends AndroidFragmentApplication.Callbacks {
    }
}
