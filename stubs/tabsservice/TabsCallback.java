// Stand-in for AndroidX Browser's custom-tabs callback interface (ICustomTabsCallback).
package tabsservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * This Stub has no onTransact, so incoming callback calls are not dispatched the way the library's
 * stub dispatches them.
 */
public interface TabsCallback extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";

    abstract class Stub extends Binder implements TabsCallback {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
