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
public class l1Test {
    @Test
    public void successSavesIdsAndFailureTellsTheListener() {
        Context context = RuntimeEnvironment.getApplication();
        Support.appContext = context;
        SharedPreferences prefs = context.getSharedPreferences(u3_2.a, Context.MODE_PRIVATE);
        List<String> told = new ArrayList<>();
        u0_2 listener = new u0_2() {
            @Override
            public void b(String response) {
                told.add(response);
            }
        };
        Set<String> ids = new HashSet<>(Arrays.asList("c1", "c2"));

        new l1(new s1_2(), ids, listener).a(500, "error", null);
        assertNull(prefs.getStringSet("PREFS_OS_CLICKED_CLICK_IDS_IAMS", null));
        assertEquals(Arrays.asList("error"), told);

        new l1(new s1_2(), ids, listener).b("ok");
        assertEquals(ids, prefs.getStringSet("PREFS_OS_CLICKED_CLICK_IDS_IAMS", null));
        assertEquals(1, told.size());
    }
}
