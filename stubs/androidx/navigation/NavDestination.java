// Stand-in for androidx.navigation.NavDestination: an id, the fragment class it shows and its actions.
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;

import java.util.HashMap;

public class NavDestination {
    public static final Companion Companion = new Companion();
    public int id;
    public String className;
    final HashMap<Integer, NavAction> actions = new HashMap<>();

    /**
     * Searches only this destination's own actions; AndroidX also falls back to the parent graph's
     * actions.
     */
    public NavAction getAction(int id) {
        return actions.get(id);
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(id) + ") " + className;
    }

    public static final class Companion {
        public String getDisplayName(Context context, int id) {
            try {
                return context.getResources().getResourceName(id);
            } catch (Resources.NotFoundException e) {
                return String.valueOf(id);
            }
        }
    }
}
