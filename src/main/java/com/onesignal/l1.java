package com.onesignal;

import java.util.Set;

public final class l1 extends y3_2.c_2 {
    public final s1_2 c;
    public final Set a;
    public final s1_2.a_2 b;

    public l1(s1_2 store, Set clickedIds, u0_2 listener) {
        super();
        this.c = store;
        this.a = clickedIds;
        this.b = listener;
    }

    @Override
    public final void b(String response) {
        // Only a successful response writes the clicked-id set under
        // PREFS_OS_CLICKED_CLICK_IDS_IAMS; a failure leaves it unsaved.
        s1_2.a(this.c, "engagement", response);
        u3_2.h(u3_2.a, "PREFS_OS_CLICKED_CLICK_IDS_IAMS", a);
    }

    @Override
    public final void a(int statusCode, String response, Throwable throwable) {
        s1_2.b(this.c, "engagement", statusCode, response);
        this.b.b(response);
    }
}
