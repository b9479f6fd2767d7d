// Stand-in for OneSignal's preferences: values in the app's SharedPreferences.
package com.onesignal;

import android.content.Context;

import java.util.Set;

import runtime.Support;

public final class OneSignalPrefs {
    /** The preferences file OneSignal's values are kept in. */
    public static final String PREFS_ONESIGNAL = "OneSignal";

    private OneSignalPrefs() {
    }

    /** The string saved under key, or the default. */
    public static String getString(String prefs, String key, String defaultValue) {
        return Support.getContext().getSharedPreferences(prefs, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    /** Saves a string set under key. */
    public static void saveStringSet(String prefs, String key, Set<String> value) {
        Support.getContext().getSharedPreferences(prefs, Context.MODE_PRIVATE).edit().putStringSet(key, value).apply();
    }
}
