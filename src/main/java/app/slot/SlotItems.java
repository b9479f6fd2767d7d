package app.slot;

import assets.Textures;
import java.util.List;
import lang.Lists;

public final class SlotItems {
    public static final List<SlotItem> ITEMS = Lists.listOf(new SlotItem[]{
            new SlotItem(1, Textures.Atlas.ITEMS.regions.get(0), 10.0f),
            new SlotItem(2, Textures.Atlas.ITEMS.regions.get(1), 20.0f),
            new SlotItem(3, Textures.Atlas.ITEMS.regions.get(2), 30.0f),
            new SlotItem(4, Textures.Atlas.ITEMS.regions.get(3), 40.0f),
            new SlotItem(5, Textures.Atlas.ITEMS.regions.get(4), 50.0f),
            new SlotItem(6, Textures.Atlas.ITEMS.regions.get(5), 60.0f)
    });
}
