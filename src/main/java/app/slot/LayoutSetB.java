/*
 * Singleton source of three layouts whose only winning slot, SLOT_1, sits in the same column of
 * every row: column 0, 1 and 2 for layouts 0, 1 and 2. After initialize, layout k has
 * intersections (k,0), (k,1), (k,2) and one winning item. logLayout labels this set Win
 * MONOCHROME.
 */
package app.slot;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class LayoutSetB implements Layouts {
    public static final LayoutSetB INSTANCE = new LayoutSetB();
    public static final List<Layout> layouts = CollectionsKt.listOf(new Layout[]{
            new Layout(CollectionsKt.listOf(Layout.Slot.SLOT_1), "", Layout.Slot.SLOT_1, Layout.Slot.SLOT_2, Layout.Slot.SLOT_3, Layout.Slot.SLOT_1, Layout.Slot.SLOT_5, Layout.Slot.SLOT_6, Layout.Slot.SLOT_1, Layout.Slot.SLOT_4, Layout.Slot.SLOT_2),
            new Layout(CollectionsKt.listOf(Layout.Slot.SLOT_1), "", Layout.Slot.SLOT_5, Layout.Slot.SLOT_1, Layout.Slot.SLOT_3, Layout.Slot.SLOT_3, Layout.Slot.SLOT_1, Layout.Slot.SLOT_6, Layout.Slot.SLOT_2, Layout.Slot.SLOT_1, Layout.Slot.SLOT_2),
            new Layout(CollectionsKt.listOf(Layout.Slot.SLOT_1), "", Layout.Slot.SLOT_4, Layout.Slot.SLOT_2, Layout.Slot.SLOT_1, Layout.Slot.SLOT_6, Layout.Slot.SLOT_5, Layout.Slot.SLOT_1, Layout.Slot.SLOT_3, Layout.Slot.SLOT_4, Layout.Slot.SLOT_1)
    });

    @Override
    public List<Layout> getLayouts() {
        return layouts;
    }
}
