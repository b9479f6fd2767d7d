// Stand-in for the Facebook SDK's FacebookSdk: the app id (manifest meta-data) and the SDK's background executor.
package sdk;

import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import runtime.Support;

/**
 * Reads the app id from manifest meta-data with no initialization check, whereas FacebookSdk
 * throws if it has not been initialized.
 */
public final class Sdk {
    private static final Executor executor = Executors.newCachedThreadPool();

    public static String getAppId() {
        try {
            Bundle meta = Support.getContext().getPackageManager()
                    .getApplicationInfo(Support.getContext().getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta == null ? null : meta.getString("com.facebook.sdk.ApplicationId");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static Executor getExecutor() {
        return executor;
    }
}
