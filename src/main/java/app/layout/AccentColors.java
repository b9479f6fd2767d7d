/*
 * Builds one shared, fully opaque accent Color by scaling 0–255 channel values into the 0–1 range.
 */
package app.layout;

import com.badlogic.gdx.graphics.Color;

public final class AccentColors {
    public static final Color accentColor;

    static {
        float channelMax = 255;
        accentColor = new Color(253 / channelMax, 137 / channelMax, 55 / channelMax, 1f);
    }
}
