/*
 * Handles the server's reply to an in-app message click request. On success it logs the response
 * and writes the clicked-id set to the OneSignal preferences. On failure it logs the status code
 * and hands the response text to the listener. The listener hears only failures; nothing here
 * calls it on success.
 */
package com.onesignal;

import java.util.Set;

public final class InAppMessageClickResponseHandler extends OneSignalRestClient.ResponseHandler {
    public final InAppMessageController controller;
    /**
     * Kept by reference as the caller passed it, so the set's contents at the moment a success
     * arrives are what gets saved.
     */
    public final Set clickedIds;
    public final InAppMessageController.RequestResponse listener;

    public InAppMessageClickResponseHandler(InAppMessageController controller, Set clickedIds, InAppMessageRequestListener listener) {
        super();
        this.controller = controller;
        this.clickedIds = clickedIds;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String response) {
        // Only a successful response writes the clicked-id set under
        // PREFS_OS_CLICKED_CLICK_IDS_IAMS; a failure leaves it unsaved.
        InAppMessageController.printHttpSuccessForInAppMessageRequest(this.controller, "engagement", response);
        OneSignalPrefs.saveStringSet(OneSignalPrefs.PREFS_ONESIGNAL, "PREFS_OS_CLICKED_CLICK_IDS_IAMS", clickedIds);
    }

    @Override
    public final void onFailure(int statusCode, String response, Throwable throwable) {
        InAppMessageController.printHttpErrorForInAppMessageRequest(this.controller, "engagement", statusCode, response);
        this.listener.onFailure(response);
    }
}
