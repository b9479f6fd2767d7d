// Stand-in for androidx.navigation.NavController: graph, back stack and destination-change listeners;
// dispatchOnDestinationChanged() tells the listeners, navigate(..) pushes a destination.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

import kotlin.collections.ArrayDeque;

public class NavController {
    public final Context context;
    public NavGraph graph;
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
        this.graph = graph;
        backQueue.clear();
        backQueue.addLast(new NavBackStackEntry(start, startDestinationArgs));
        dispatchOnDestinationChanged();
    }

    public NavDestination findDestination(int destinationId) {
        if (graph == null) {
            return null;
        }
        return graph.id == destinationId ? graph : graph.findNode(destinationId);
    }

    public void navigate(NavDestination node, Bundle args, NavOptions navOptions) {
        // Only popUpTo is taken from the options; launchSingleTop and animations are ignored,
        // unlike AndroidX.
        if (navOptions != null && navOptions.popUpToId != -1) {
            popBackStackInternal(navOptions.popUpToId, navOptions.popUpToInclusive, false);
        }
        backQueue.addLast(new NavBackStackEntry(node, args));
        dispatchOnDestinationChanged();
    }

    /**
     * saveState is ignored here, while AndroidX saves the popped entries' state when it is true.
     */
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

    public boolean dispatchOnDestinationChanged() {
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
