// Stand-in for OneSignal's REST client (R8-named): only its response handler type.
package com.onesignal;

public final class y3_2 {
    private y3_2() {
    }

    /** Told of a request's outcome: b on success, a on failure. */
    public abstract static class c_2 {
        public abstract void b(String response);

        public abstract void a(int statusCode, String response, Throwable throwable);
    }
}
