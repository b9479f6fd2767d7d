/*
 * Binds to a fake Custom Tabs service through Robolectric and checks that the client sends exactly
 * one warmup call and then unbinds.
 */
package customtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tabsservice.TabsService;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsClientTest {
    @Test
    public void bindWarmsUpThenUnbinds() {
        Application app = RuntimeEnvironment.getApplication();
        List<Integer> calls = new ArrayList<>();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The check fails the call unless it carries the service's interface token. Every
                // call is answered with no exception and the int 1.
                data.enforceInterface(TabsService.DESCRIPTOR);
                calls.add(code);
                reply.writeNoException();
                reply.writeInt(1);
                return true;
            }
        };
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService").setPackage("org.browser");
        // Maps the intent for this package to the fake binder when bindService is called.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName("org.browser", "org.browser.Tabs"), service);
        CustomTabsServiceBinder connection = new CustomTabsServiceBinder(app);

        assertTrue(CustomTabsClient.bindService(app, "org.browser", connection));
        // Runs queued main-thread work, which includes the connection callback that sends warmup.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(TabsService.Stub.TRANSACTION_warmup), calls);
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));
    }
}
