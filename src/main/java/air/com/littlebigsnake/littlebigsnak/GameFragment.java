package air.com.littlebigsnake.littlebigsnak;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.game.SlotGame;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidFragmentApplication;

/** The game destination of the nav graph: hands the libGDX game to the Android backend. */
public final class GameFragment extends AndroidFragmentApplication {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initializeForView(new SlotGame(), new AndroidApplicationConfiguration());
    }
}
