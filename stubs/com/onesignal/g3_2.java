// Stand-in for OneSignal's main class (R8 name g3_2): log levels, app id, external id and the
// permission observers, which are told the current permission (none here) when they register.
package com.onesignal;

import android.content.Context;

public final class g3_2 {
    /** Log level and visual log level. */
    public static int g;
    public static int f;
    public static String appId;
    public static String externalId;

    /** initWithContext */
    public static void y(Context context) {
    }

    /** setAppId */
    public static void P(String appId) {
        g3_2.appId = appId;
    }

    /** setExternalUserId */
    public static void Q(String externalId, Object completionHandler) {
        g3_2.externalId = externalId;
    }

    /** addPermissionObserver */
    public static void G(v_2 observer) {
        observer.a(false);
    }

    /** The permission observer. */
    public interface v_2 {
        void a(boolean granted);
    }
}
