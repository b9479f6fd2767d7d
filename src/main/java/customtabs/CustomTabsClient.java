/*
 * Holds a connected tabs service with its component name. A static helper binds to a custom tabs
 * service, optionally limited to one package, and reports the connection to the given callback.
 */
package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import tabsservice.TabsService;

public class CustomTabsClient {
    public final TabsService service;
    public final ComponentName componentName;

    public CustomTabsClient(TabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    public static boolean bindService(Context context, String packageName, ServiceSessionCallback serviceSessionCallback) {
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // A null or empty package leaves the intent without a target package.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        // Returns whether binding started. BIND_AUTO_CREATE starts the service if needed, and
        // BIND_WAIVE_PRIORITY keeps the binding from raising the service process's priority.
        return context.bindService(intent, serviceSessionCallback, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }
}
