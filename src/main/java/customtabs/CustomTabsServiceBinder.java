/*
 * A connection callback that asks the service to warm up once a session is ready and then unbinds
 * itself through the stored context. The binding therefore lasts only for that one call.
 */
package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class CustomTabsServiceBinder extends ServiceSessionCallback {

    public final Context context;

    public CustomTabsServiceBinder(Context context) {
        this.context = context;
    }

    @Override
    public final void onSessionReady(ClientSession clientSession) {
        try {
            clientSession.service.warmup();
        } catch (RemoteException e) {
            // Ignored: the service is unbound below either way.
        }
        context.unbindService(this);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
