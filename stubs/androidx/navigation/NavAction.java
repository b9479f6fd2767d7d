// Stand-in for androidx.navigation.NavAction: target id, options and default arguments.
package androidx.navigation;

import android.os.Bundle;

public final class NavAction {
    public final int destinationId;
    public NavOptions navOptions;
    public Bundle defaultArguments;

    public NavAction(int destinationId, NavOptions navOptions) {
        this.destinationId = destinationId;
        this.navOptions = navOptions;
    }
}
