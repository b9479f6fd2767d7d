/*
 * A callback binder stub for the tabs service; its constructor creates a Handler on the main
 * looper without storing it.
 */
package customtabs;

import android.os.Handler;
import android.os.Looper;

import tabsservice.TabsCallback;

public final class CustomTabsCallbackHandler extends TabsCallback.Stub {

    public CustomTabsCallbackHandler() {
        new Handler(Looper.getMainLooper());
    }
}
