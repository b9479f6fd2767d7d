package core;

import app.game.SlotGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import java.util.ArrayList;
import ui.BaseScreen;

/** Opens screens on the game; BACK returns to the screen opened behind, else leaves the app. */
public final class Navigator {
    /** The screens to go back to, last on top. */
    public static final ArrayList<BaseScreen> history = new ArrayList<>();

    /** Shows {@code screen} with {@code back} behind it; flag 2 means no back screen is given. */
    public static void open(BaseScreen screen, BaseScreen back, int flags) {
        if ((flags & 2) != 0) {
            back = null;
        }
        if (back != null) {
            history.add(back);
        }
        show(screen);
    }

    public static void back() {
        if (history.isEmpty()) {
            Gdx.app.exit();
        } else {
            show(history.remove(history.size() - 1));
        }
    }

    private static void show(BaseScreen screen) {
        SlotGame game = SlotGame.instance;
        Screen old = game.getScreen();
        game.setScreen(screen);
        if (old != null) {
            old.dispose();
        }
    }
}
