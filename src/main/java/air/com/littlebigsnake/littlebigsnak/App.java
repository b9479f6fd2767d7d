package air.com.littlebigsnake.littlebigsnak;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import runtime.Support;

public final class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        var applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // Stores the application context in a static field so later code can reach it without its
        // own Context.
        Support.appContext = applicationContext;
    }
}
