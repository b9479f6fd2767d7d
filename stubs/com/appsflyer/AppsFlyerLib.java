// Stand-in for AppsFlyer's AppsFlyerLib. No attribution server exists here: start reports the request as
// sent and the conversion data as unavailable, off the main thread.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.UUID;

public final class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    public String customerUserId;
    public AppsFlyerConversionListener conversionListener;
    public AppsFlyerRequestListener requestListener;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    /** One id per install, kept in the app's preferences. */
    public String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(UUID.randomUUID().getLeastSignificantBits());
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    /**
     * Ignored here; the real library turns on its verbose debug logging.
     */
    public void setDebugLog(boolean debugLog) {
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    /**
     * The dev key and context are dropped here, while the real init keeps the key for its later
     * requests.
     */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        this.conversionListener = conversionListener;
        return this;
    }

    public void start(Context context, String devKey, AppsFlyerRequestListener requestListener) {
        this.requestListener = requestListener;
        AppsFlyerConversionListener listener = conversionListener;
        new Thread(() -> {
            requestListener.onSuccess();
            if (listener != null) {
                listener.onConversionDataFail("no attribution server");
            }
        }).start();
    }
}
