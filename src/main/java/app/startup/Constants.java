/*
 * Two string constants, each computed once at class initialization from a call to s_2.m.
 */
package app.startup;

import com.google.firebase.messaging.s_2;

public final class Constants {
    public static final String KEY_PRIMARY = s_2.m(-13308387923301L);
    public static final String KEY_SECONDARY = s_2.m(-13316977857893L);
}
