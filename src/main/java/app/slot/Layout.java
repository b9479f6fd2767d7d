/*
 * Describes a 3 by 3 grid of reel cells and the symbols and winning cells it yields once
 * initialize has run. Each Slot is an index from 0 to 5 into a freshly shuffled copy of
 * SlotItems.ITEMS, so a Slot shows the same symbol wherever it appears in one shuffle. initialize
 * must run before slotItemsFor, which reads that shuffle row by row.
 */
package app.slot;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Layout {
    /**
     * Slots that count as winning, or null when the layout has none.
     */
    public final List<Slot> winSlots;
    public final String scheme;
    public final List<Slot> row1;
    public final List<Slot> row2;
    public final List<Slot> row3;
    public final List<List<Slot>> rows;
    public List<SlotItem> shuffledSlotItems;
    /**
     * Distinct items of winning slots after initialize, or null when there are none.
     */
    public LinkedHashSet winSlotItems;
    public ArrayList intersections;

    public enum Slot {
        SLOT_1(0),
        SLOT_2(1),
        SLOT_3(2),
        SLOT_4(3),
        SLOT_5(4),
        SLOT_6(5);

        public final int index;

        Slot(int index) {
            this.index = index;
        }
    }


    /**
     * Row 1 starts SLOT_1, SLOT_2; row 2 starts SLOT_4; row 3 is SLOT_1, row3Slot2, SLOT_3. There
     * are no winning slots, so initialize leaves winSlotItems and intersections null.
     */
    public Layout(Slot row1Slot3, Slot row2Slot2, Slot row2Slot3, Slot row3Slot2) {
        this((List<? extends Slot>) null, "", Slot.SLOT_1, Slot.SLOT_2, row1Slot3, Slot.SLOT_4, row2Slot2, row2Slot3, Slot.SLOT_1, row3Slot2, Slot.SLOT_3);
    }

    public Layout(List<? extends Slot> winSlots, String scheme, Slot row1Slot1, Slot row1Slot2, Slot row1Slot3, Slot row2Slot1, Slot row2Slot2, Slot row2Slot3, Slot row3Slot1, Slot row3Slot2, Slot row3Slot3) {
        Intrinsics.checkNotNullParameter(scheme, "scheme");
        this.winSlots = (List<Slot>) winSlots;
        this.scheme = scheme;
        this.row1 = CollectionsKt.listOf(new Slot[]{row1Slot1, row1Slot2, row1Slot3});
        this.row2 = CollectionsKt.listOf(new Slot[]{row2Slot1, row2Slot2, row2Slot3});
        this.row3 = CollectionsKt.listOf(new Slot[]{row3Slot1, row3Slot2, row3Slot3});
        this.rows = CollectionsKt.listOf(new List[]{this.row1, this.row2, this.row3});
    }

    public final ArrayList slotItemsFor(int rowIndex) {
        ArrayList result = new ArrayList();
        // Before initialize this throws the checked Exception unchecked through sneakyThrow.
        if (this.shuffledSlotItems == null) throw sneakyThrow(new Exception("Используй метод initialize"));
        // Returns one item per cell in row order; rowIndex must be 0, 1 or 2.
        for (Slot slotItemInRow : this.rows.get(rowIndex)) {
            List<SlotItem> list = this.shuffledSlotItems;
            if (list != null) {
                result.add(list.get(slotItemInRow.index));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("shuffledSlotItemList");
                throw null;
            }
        }
        return result;
    }

    public final void initialize() {
        // Each call reshuffles, so symbols and winning items change between calls.
        this.shuffledSlotItems = CollectionsKt.shuffled(SlotItems.ITEMS);
        LinkedHashSet winSlotItemSet = new LinkedHashSet();
        ArrayList intersectionList = new ArrayList();
        List<Slot> winSlots = this.winSlots;
        if (winSlots != null) {
            int rowIndex = 0;
            for (Object rowObj : this.rows) {
                int nextRowIndex = rowIndex + 1;
                if (rowIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                int slotIndex = 0;
                for (Object slotObj : (List) rowObj) {
                    int nextSlotIndex = slotIndex + 1;
                    if (slotIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Slot slot = (Slot) slotObj;
                    // Example: winSlots [SLOT_1] with rows [1,2,3], [1,5,6], [1,4,2] adds
                    // Intersection(0,0), (0,1) and (0,2), while the LinkedHashSet keeps one item,
                    // the shuffled entry at index 0.
                    if (winSlots.contains(slot)) {
                        List<SlotItem> slots = this.shuffledSlotItems;
                        if (slots != null) {
                            winSlotItemSet.add(slots.get(slot.index));
                            // slotIndex is the cell's position within the row, not Slot.index.
                            intersectionList.add(new Intersection(slotIndex, rowIndex));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("shuffledSlotItemList");
                            throw null;
                        }
                    }
                    slotIndex = nextSlotIndex;
                }
                rowIndex = nextRowIndex;
            }
        }
        // Empty results are stored as null, not as empty collections.
        this.winSlotItems = winSlotItemSet.isEmpty() ? null : winSlotItemSet;
        this.intersections = intersectionList.isEmpty() ? null : intersectionList;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable propagates unchanged; the return type only
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    public static final class Intersection {
        public final int slotIndex;
        public final int rowIndex;

        public Intersection(int slotIndex, int rowIndex) {
            this.slotIndex = slotIndex;
            this.rowIndex = rowIndex;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Intersection)) return false;
            Intersection intersection = (Intersection) obj;
            return this.slotIndex == intersection.slotIndex && this.rowIndex == intersection.rowIndex;
        }

        @Override
        public int hashCode() {
            // Example: (0,2) hashes to 2 and (1,0) to 31.
            return (this.slotIndex * 31) + this.rowIndex;
        }

        @Override
        public String toString() {
            return "Intersection(slotIndex=" + this.slotIndex + ", rowIndex=" + this.rowIndex + ")";
        }
    }
}
