/*
 * Writes a debug-level message to the Android log under the tag App.
 */
package common;

import android.util.Log;

public final class Tools {
    private Tools() {
    }

    public static void log(String message) {
        Log.d("App", message);
    }
}
