// Stand-in for AndroidX Navigation's view-tag step (Navigation.getViewNavController): the NavController kept on a view.
package navigation;

import android.view.View;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

public final class ControllerLookup implements Function1<View, NavController> {
    public static final ControllerLookup INSTANCE = new ControllerLookup();

    @Override
    public NavController invoke(View view) {
        return view.getTag() instanceof NavController ? (NavController) view.getTag() : null;
    }
}
