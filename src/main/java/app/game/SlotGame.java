package app.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.assets.AssetManager;
import app.game.screen.LoadingScreen;
import core.Navigator;

/** The libGDX game: owns the asset manager the screens load into. */
public final class SlotGame extends Game {
    public static SlotGame instance;

    public AssetManager assetManager;

    @Override
    public void create() {
        Navigator.history.clear();
        instance = this;
        assetManager = new AssetManager();
        setScreen(new LoadingScreen());
    }
}
