/*
 * Fixed table of six symbols, ids 1 to 6, on atlas regions 0 to 5 with a coefficient of ten times
 * the id. Layout.Slot.index values 0 to 5 address this list after shuffling.
 */
package app.slot;

import core.Atlases;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SlotItems {
    public static final List<SlotItem> ITEMS = CollectionsKt.listOf(new SlotItem[]{
            new SlotItem(1, Atlases.Kind.ITEMS.getRegions().get(0), 10.0f),
            new SlotItem(2, Atlases.Kind.ITEMS.getRegions().get(1), 20.0f),
            new SlotItem(3, Atlases.Kind.ITEMS.getRegions().get(2), 30.0f),
            new SlotItem(4, Atlases.Kind.ITEMS.getRegions().get(3), 40.0f),
            new SlotItem(5, Atlases.Kind.ITEMS.getRegions().get(4), 50.0f),
            new SlotItem(6, Atlases.Kind.ITEMS.getRegions().get(5), 60.0f)
    });
}
