package widgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;

/** A label that can fill its parent, align its text and shrink it to fit its bounds. */
public class Label extends com.badlogic.gdx.scenes.scene2d.ui.Label {
    /** 0 left, 1 right, 2 centre. */
    public int alignment;
    /** Shrink the text so it fits the bounds. */
    public boolean autoFit;
    /** 0 keeps the label's bounds, 1 fills the parent. */
    public int mode;

    public Label(CharSequence text, Style style) {
        super(text, style);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void update() {
        Group parent = getParent();
        if (mode == 1 && parent != null) {
            setBounds(0f, 0f, parent.getWidth(), parent.getHeight());
        }
        setAlignment(alignment == 2 ? Align.center : alignment == 1 ? Align.right : Align.left);
        if (autoFit) {
            setFontScale(1f);
            float scale = Math.min(1f, Math.min(getWidth() / getPrefWidth(), getHeight() / getPrefHeight()));
            setFontScale(scale);
        }
    }

    public static class Style extends LabelStyle {
        public Style(BitmapFont font, Color color) {
            super(font, color);
        }
    }
}
