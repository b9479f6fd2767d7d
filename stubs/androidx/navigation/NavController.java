// Stand-in for androidx.navigation.NavController: graph (c), back stack and destination-change listeners;
// b() dispatches the destination change, i(..) navigates.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

import kotlin.collections.ArrayDeque;

public class NavController {
    public final Context context;
    public NavGraph c;
    public final ArrayDeque<NavBackStackEntry> backQueue = new ArrayDeque<>();
    private final ArrayList<OnDestinationChangedListener> listeners = new ArrayList<>();

    public NavController(Context context) {
        this.context = context;
    }

    public NavInflater getInflater() {
        return new NavInflater(context);
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
    }

    public void setGraph(NavGraph graph, Bundle startDestinationArgs) {
        NavDestination start = graph.findNode(graph.startDestId);
        if (start == null) {
            throw new IllegalArgumentException("Start destination " + graph.startDestId + " is not in the graph");
        }
        c = graph;
        backQueue.clear();
        backQueue.addLast(new NavBackStackEntry(start, startDestinationArgs));
        b();
    }

    public NavDestination findDestination(int destinationId) {
        if (c == null) {
            return null;
        }
        return c.id == destinationId ? c : c.findNode(destinationId);
    }

    public void i(NavDestination node, Bundle args, NavOptions navOptions) {
        if (navOptions != null && navOptions.c != -1) {
            popBackStackInternal(navOptions.c, navOptions.d, false);
        }
        backQueue.addLast(new NavBackStackEntry(node, args));
        b();
    }

    public boolean popBackStackInternal(int destinationId, boolean inclusive, boolean saveState) {
        boolean found = false;
        for (NavBackStackEntry entry : backQueue) {
            found |= entry.destination.id == destinationId;
        }
        if (!found) {
            return false;
        }
        while (backQueue.last().destination.id != destinationId) {
            backQueue.removeLast();
        }
        if (inclusive) {
            backQueue.removeLast();
        }
        return true;
    }

    public boolean b() {
        if (backQueue.isEmpty()) {
            return false;
        }
        NavBackStackEntry entry = backQueue.last();
        for (OnDestinationChangedListener listener : listeners) {
            listener.onDestinationChanged(this, entry.destination, entry.arguments);
        }
        return true;
    }

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }
}
