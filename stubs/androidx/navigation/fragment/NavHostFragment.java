// Stand-in for androidx.navigation.fragment.NavHostFragment on the platform Fragment: shows the current
// destination's fragment (made from its class name) and puts its NavController on its view.
package androidx.navigation.fragment;

import androidx.navigation.NavController;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class NavHostFragment extends Fragment {
    private NavController navController;

    public NavController getNavController() {
        return navController;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        FrameLayout content = new FrameLayout(inflater.getContext());
        content.setId(View.generateViewId());
        root.addView(content);
        navController = new NavController(inflater.getContext());
        navController.addOnDestinationChangedListener((controller, destination, args) -> {
            Fragment fragment = Fragment.instantiate(getActivity(), destination.className, args);
            // Each destination replaces the shown fragment with no back stack entry, unlike the
            // real FragmentNavigator, which adds later navigations to the back stack.
            getChildFragmentManager().beginTransaction().replace(content.getId(), fragment).commitNow();
        });
        root.setTag(navController);
        return root;
    }
}
