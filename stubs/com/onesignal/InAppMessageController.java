// Stand-in for OneSignal's in-app message controller: logs the outcome of its requests.
package com.onesignal;

import android.util.Log;

public class InAppMessageController {
    /** Told of a failed request's response. */
    public interface RequestResponse {
        void onFailure(String response);
    }

    public static void printHttpSuccessForInAppMessageRequest(InAppMessageController controller, String requestType, String response) {
        Log.d("OneSignal", "In-app message " + requestType + " request done: " + response);
    }

    public static void printHttpErrorForInAppMessageRequest(InAppMessageController controller, String requestType, int statusCode, String response) {
        Log.e("OneSignal", "In-app message " + requestType + " request failed (" + statusCode + "): " + response);
    }
}
