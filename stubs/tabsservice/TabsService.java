// Stand-in for AndroidX Browser's custom-tabs service interface (ICustomTabsService): warm-up only.
package tabsservice;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Covers only warmup, through a client-side proxy, and sends no arguments, whereas
 * ICustomTabsService's warmup takes a long flags argument.
 */
public interface TabsService extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";

    boolean warmup() throws RemoteException;

    abstract class Stub {
        /** Transaction code of warmup. */
        public static final int TRANSACTION_warmup = IBinder.FIRST_CALL_TRANSACTION;

        /** Calls a service in another process through its binder. */
        public static final class Proxy implements TabsService {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean warmup() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_warmup, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
