/*
 * Bundles a tabs service, its callback and the service's component name into one value with final
 * fields. The constructor takes a CustomTabsCallbackHandler and stores it under the plain callback
 * type.
 */
package customtabs;

import android.content.ComponentName;

import tabsservice.TabsCallback;
import tabsservice.TabsService;

/**
 * Holds a {@link TabsService}, its callback and the service's component name.
 */

public final class BoundSession {

    public final TabsService service;

    public final TabsCallback callback;

    public final ComponentName componentName;

    public BoundSession(TabsService service, CustomTabsCallbackHandler customTabsCallbackHandler, ComponentName componentName) {
        this.service = service;
        this.callback = customTabsCallbackHandler;
        this.componentName = componentName;
    }

}
