// Stand-in for AndroidX Navigation's view-parent step (Navigation.findViewNavController): a view's parent view.
package navigation;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ParentLookup implements Function1<View, View> {
    public static final ParentLookup INSTANCE = new ParentLookup();

    @Override
    public View invoke(View view) {
        return view.getParent() instanceof View ? (View) view.getParent() : null;
    }
}
