/*
 * Permission observer that OneSignalUtil.initialize registers; its callback reads
 * OneSignalUtil.INSTANCE and ignores the granted flag.
 */
package app.startup;

import com.onesignal.OneSignal;

public final class OneSignalPermissionObserver implements OneSignal.PermissionObserver {
    @Override
    public final void onPermissionChanged(boolean granted) {
        OneSignalUtil util = OneSignalUtil.INSTANCE;
    }
}
