package core;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** The texture atlases (loading queues {@link #all} and stores each atlas) and their regions. */
public final class Atlases {
    public static List<Entry> all = CollectionsKt.emptyList();

    public interface Entry {
        Data getData();
    }

    public static final class Data {
        public final String path;
        public TextureAtlas atlas;

        public Data(String path) {
            this.path = path;
        }
    }

    public enum Kind implements Entry {
        UI("atlas/ui.atlas"),
        ITEMS("atlas/items.atlas");

        private final Data data;

        Kind(String path) {
            data = new Data(path);
        }

        @Override
        public Data getData() {
            return data;
        }

        public Array<TextureAtlas.AtlasRegion> getRegions() {
            return data.atlas.getRegions();
        }
    }

    /** Regions of the UI atlas; read once the atlases are loaded. */
    public enum Region {
        BTN, CB_DEF, CB_CHECK, PLAY_DEF, PLAY_PRESS;

        public final TextureRegion region;

        Region() {
            region = Kind.UI.getData().atlas.findRegion(name());
        }
    }
}
