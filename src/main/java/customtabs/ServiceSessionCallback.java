/*
 * Turns a raw service connection into a ClientSession. onServiceConnected converts the binder to a
 * TabsService, using the in-process interface when there is one and a proxy otherwise, and then
 * hands the session to the subclass's onSessionReady. Subclasses still implement
 * onServiceDisconnected.
 */
package customtabs;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import tabsservice.TabsService;

public abstract class ServiceSessionCallback implements ServiceConnection {

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        TabsService service;
        int id = TabsService.Stub.TRANSACTION_warmup;
        // A null binder still produces a session, but its service is null.
        if (iBinder == null) {
            service = null;
        } else {
            // queryLocalInterface returns a local object only when the service lives in this
            // process under that descriptor. Otherwise the binder is wrapped in a proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if (queryLocalInterface != null && (queryLocalInterface instanceof TabsService)) {
                service = (TabsService) queryLocalInterface;
            } else {
                service = new TabsService.Stub.Proxy(iBinder);
            }
        }
        onSessionReady(new ClientSession(service, componentName));
    }

    public abstract void onSessionReady(ClientSession clientSession);
}
