// Stand-in for OneSignal's main class: log levels, app id, external id and the
// permission observers, which are told the current permission (none here) when they register.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    /** The logcat and on-screen log levels. */
    public static int logCatLevel;
    public static int visualLogLevel;
    public static String appId;
    public static String externalId;

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
        OneSignal.appId = appId;
    }

    public static void setExternalUserId(String externalId, Object completionHandler) {
        OneSignal.externalId = externalId;
    }

    public static void addPermissionObserver(PermissionObserver observer) {
        observer.onPermissionChanged(false);
    }

    /** The permission observer. */
    public interface PermissionObserver {
        void onPermissionChanged(boolean granted);
    }
}
