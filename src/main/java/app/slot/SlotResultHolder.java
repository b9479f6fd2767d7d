/*
 * Keeps the list of SlotView reels and a mutable FillResult that starts null. logLayout prints a
 * console label for a layout set and index, such as Mix 2 for LayoutSetA or Noname for other sets.
 */
package app.slot;

import debug.Console;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SlotResultHolder {
    public final List<SlotView> slotList;
    public FillResult fillResult;

    public SlotResultHolder(ArrayList slotList) {
        Intrinsics.checkNotNullParameter(slotList, "slotList");
        this.slotList = slotList;
    }

    public static void logLayout(Layouts set, int index) {
        String result;
        if (set instanceof LayoutSetA) result = "Mix " + index;
        else if (set instanceof LayoutSetB) result = "Win MONOCHROME " + index;
        else result = "Noname";
        Console.log(result);
    }
}
