// Stand-in for androidx.navigation.NavController: graph, back stack and destination-change listeners.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

import kotlin.collections.ArrayDeque;

public class NavController {
    public final Context context;
    public NavGraph _graph;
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
        _graph = graph;
        backQueue.clear();
        backQueue.addLast(new NavBackStackEntry(start, startDestinationArgs));
        dispatchOnDestinationChanged();
    }

    public NavDestination findDestination(int destinationId) {
        if (_graph == null) {
            return null;
        }
        return _graph.id == destinationId ? _graph : _graph.findNode(destinationId);
    }

    public void navigate(NavDestination node, Bundle args, NavOptions navOptions) {
        if (navOptions != null && navOptions.getPopUpToId() != -1) {
            popBackStackInternal(navOptions.getPopUpToId(), navOptions.isPopUpToInclusive(), false);
        }
        backQueue.addLast(new NavBackStackEntry(node, args));
        dispatchOnDestinationChanged();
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
