package runtime;

import android.content.Context;
import android.view.View;

/** The application context that App keeps, and a view lookup for the bindings. */
public final class Support {
    public static Context appContext;

    private Support() {
    }

    public static Context getContext() {
        return appContext;
    }

    public static View findChildViewById(View root, int id) {
        return root.findViewById(id);
    }
}
