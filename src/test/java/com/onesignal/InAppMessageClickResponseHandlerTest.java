/*
 * Checks that a failed click report passes the response text to the listener and saves nothing,
 * while a success stores the click ids in the OneSignal preferences without calling the listener.
 */
package com.onesignal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import runtime.Support;

@RunWith(RobolectricTestRunner.class)
public class InAppMessageClickResponseHandlerTest {
    @Test
    public void successSavesIdsAndFailureTellsTheListener() {
        Context context = RuntimeEnvironment.getApplication();
        // Sets the application context that the preferences work relies on.
        Support.appContext = context;
        SharedPreferences prefs = context.getSharedPreferences(OneSignalPrefs.PREFS_ONESIGNAL, Context.MODE_PRIVATE);
        List<String> told = new ArrayList<>();
        InAppMessageRequestListener listener = new InAppMessageRequestListener() {
            @Override
            public void onFailure(String response) {
                told.add(response);
            }
        };
        Set<String> ids = new HashSet<>(Arrays.asList("c1", "c2"));

        // A failure saves no ids and hands only the response string to the listener.
        new InAppMessageClickResponseHandler(new InAppMessageController(), ids, listener).onFailure(500, "error", null);
        assertNull(prefs.getStringSet("PREFS_OS_CLICKED_CLICK_IDS_IAMS", null));
        assertEquals(Arrays.asList("error"), told);

        new InAppMessageClickResponseHandler(new InAppMessageController(), ids, listener).onSuccess("ok");
        assertEquals(ids, prefs.getStringSet("PREFS_OS_CLICKED_CLICK_IDS_IAMS", null));
        // The size is still 1, so success did not call onFailure.
        assertEquals(1, told.size());
    }
}
