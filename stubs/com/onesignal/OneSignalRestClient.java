// Stand-in for OneSignal's REST client: only its response handler type.
package com.onesignal;

public final class OneSignalRestClient {
    private OneSignalRestClient() {
    }

    /** Told of a request's outcome. */
    public abstract static class ResponseHandler {
        public abstract void onSuccess(String response);

        public abstract void onFailure(int statusCode, String response, Throwable throwable);
    }
}
