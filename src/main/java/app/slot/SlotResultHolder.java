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

    public static void logLayout(Layouts set, int rowId) {
        String result;
        if (set instanceof LayoutSetA) result = "Mix " + rowId;
        else if (set instanceof LayoutSetB) result = "Win MONOCHROME " + rowId;
        else result = "Noname";
        Console.log(result);
    }
}
