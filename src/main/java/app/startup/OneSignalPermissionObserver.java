package app.startup;

import com.onesignal.g3_2;

/**
 * Registered by OneSignalUtil.initialize once the id has been passed on.
 */
public final class OneSignalPermissionObserver implements g3_2.v_2 {
    @Override
    public final void a(boolean it) {
        OneSignalUtil util = OneSignalUtil.INSTANCE;
    }
}
