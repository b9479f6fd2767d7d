/*
 * Wraps an optional set of winning SlotItem values: equals compares the sets null-safely, and
 * hashCode is 0 for null, otherwise the set's own hash.
 */
package app.slot;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SpinResult {
    public final Set<SlotItem> winSlotItems;

    public SpinResult(Set<SlotItem> set) {
        this.winSlotItems = set;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SpinResult)) return false;
        return Intrinsics.areEqual(this.winSlotItems, ((SpinResult) obj).winSlotItems);
    }

    @Override
    public int hashCode() {
        Set<SlotItem> set = this.winSlotItems;
        return set == null ? 0 : set.hashCode();
    }

    @Override
    public String toString() {
        return "SpinResult(winSlotItemSet=" + this.winSlotItems + ")";
    }
}
