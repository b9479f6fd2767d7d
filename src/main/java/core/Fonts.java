/*
 * Each font is a FreeType loader parameter pointing at fonts/<name>.ttf with a pixel size, plus a
 * slot for its BitmapFont. The list all starts empty, and Defaults.main is the 46-pixel font named
 * main.
 */
package core;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader.FreeTypeFontLoaderParameter;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** The game's fonts: loading queues {@link #all} and stores each one's BitmapFont. */
public final class Fonts {
    public static List<Font> all = CollectionsKt.emptyList();

    public static final class Font {
        public final String name;
        public final FreeTypeFontLoaderParameter params = new FreeTypeFontLoaderParameter();
        /**
         * Null until loading fills it; TextStyles.of reads it, so a style built before then has no
         * font.
         */
        public BitmapFont bitmapFont;

        public Font(String name, int size) {
            this.name = name;
            params.fontFileName = "fonts/" + name + ".ttf";
            params.fontParameters.size = size;
        }
    }

    public static final class Defaults {
        public static final Font main = new Font("main", 46);
    }
}
