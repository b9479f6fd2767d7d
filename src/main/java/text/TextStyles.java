package text;

import com.badlogic.gdx.graphics.Color;
import core.Fonts;
import widgets.Label;

/** Label styles by text size, over the loaded fonts. */
public final class TextStyles {
    public enum Size {
        _46(Fonts.Defaults.main);

        public final Fonts.Font font;

        Size(Fonts.Font font) {
            this.font = font;
        }
    }

    public static Label.Style of(Size size) {
        return new Label.Style(size.font.bitmapFont, Color.WHITE);
    }
}
