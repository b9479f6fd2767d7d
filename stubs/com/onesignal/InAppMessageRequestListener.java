// Stand-in for OneSignal's in-app message request listener.
package com.onesignal;

public abstract class InAppMessageRequestListener implements InAppMessageController.RequestResponse {
}
