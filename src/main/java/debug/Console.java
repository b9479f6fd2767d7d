/*
 * Sends a message to the libGDX application log under the Console tag.
 */
package debug;

import com.badlogic.gdx.Gdx;

/** The game's debug log. */
public final class Console {
    private Console() {
    }

    public static void log(String message) {
        Gdx.app.log("Console", message);
    }
}
