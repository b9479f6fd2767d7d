// Stand-in for OneSignal's in-app message controller (R8-named): logs the outcome of its requests.
package com.onesignal;

import android.util.Log;

public class s1_2 {
    /** Told of a failed request's response. */
    public interface a_2 {
        void b(String response);
    }

    public static void a(s1_2 controller, String requestType, String response) {
        Log.d("OneSignal", "In-app message " + requestType + " request done: " + response);
    }

    public static void b(s1_2 controller, String requestType, int statusCode, String response) {
        Log.e("OneSignal", "In-app message " + requestType + " request failed (" + statusCode + "): " + response);
    }
}
