// Stands in for the OneSignal SDK's shared-preferences wrapper (the request queue's config).
package com.onesignal;

import java.util.HashMap;
import java.util.Map;

public class PreferencesWrapper {
    private final Map<String, Boolean> values = new HashMap<>();

    public boolean getBool(String key, boolean defValue) {
        Boolean value = values.get(key);
        return value != null ? value : defValue;
    }

    public void saveBool(String key, boolean value) {
        values.put(key, value);
    }
}
