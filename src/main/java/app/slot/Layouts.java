/*
 * Supplies a fixed list of Layout grids to choose from.
 */
package app.slot;

import java.util.List;

public interface Layouts {
    List<Layout> getLayouts();
}
