/*
 * A client created for each connection, which passes the service and its component name to
 * CustomTabsClient.
 */
package customtabs;

import android.content.ComponentName;

import tabsservice.TabsService;

public final class ClientSession extends CustomTabsClient {

    public ClientSession(TabsService service, ComponentName componentName) {
        super(service, componentName);
    }
}
