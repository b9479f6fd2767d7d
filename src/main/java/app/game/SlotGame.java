package app.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.assets.AssetManager;

/** The libGDX game: owns the asset manager the screens load into. */
public final class SlotGame extends Game {
    public static SlotGame instance;

    public AssetManager assetManager;

    @Override
    public void create() {
        instance = this;
        assetManager = new AssetManager();
    }
}
