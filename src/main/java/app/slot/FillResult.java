/*
 * Pairs a set of winning SlotItem values with a list of Layout.Intersection cells, taking the same
 * LinkedHashSet and ArrayList types that Layout.initialize builds. equals compares both
 * collections null-safely; hashCode is the winSlots hash × 31 plus the intersections hash.
 */
package app.slot;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class FillResult {
    public final Set<SlotItem> winSlots;
    public final List<Layout.Intersection> intersections;

    public FillResult(LinkedHashSet winSlotItemSet, ArrayList intersectionList) {
        this.winSlots = winSlotItemSet;
        this.intersections = intersectionList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FillResult)) return false;
        FillResult fillResult = (FillResult) obj;
        return Intrinsics.areEqual(this.winSlots, fillResult.winSlots) && Intrinsics.areEqual(this.intersections, fillResult.intersections);
    }

    @Override
    public int hashCode() {
        return this.intersections.hashCode() + (this.winSlots.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "FillResult(winSlotItemSet=" + this.winSlots + ", intersectionList=" + this.intersections + ")";
    }
}
