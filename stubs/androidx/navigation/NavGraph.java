// Stand-in for androidx.navigation.NavGraph: the destinations by id and the start destination.
package androidx.navigation;

import java.util.HashMap;

public class NavGraph extends NavDestination {
    final HashMap<Integer, NavDestination> nodes = new HashMap<>();
    int startDestId;

    public void setStartDestination(int startDestId) {
        this.startDestId = startDestId;
    }

    public NavDestination findNode(int id) {
        return nodes.get(id);
    }
}
