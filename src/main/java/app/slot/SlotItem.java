package app.slot;

import graphics.Region;
import lang.Checks;

public final class SlotItem {
    public final int id;
    public final Region region;
    public final float priceCoff;

    public SlotItem(int id, Region region, float priceCoff) {
        Checks.checkNotNullParameter("region", region);
        this.id = id;
        this.region = region;
        this.priceCoff = priceCoff;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SlotItem)) return false;
        SlotItem slotItem = (SlotItem) obj;
        return this.id == slotItem.id && Checks.areEqual(this.region, slotItem.region) && Checks.areEqual(this.priceCoff, slotItem.priceCoff);
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(this.priceCoff) + ((this.region.hashCode() + (this.id * 31)) * 31);
    }

    @Override
    public String toString() {
        return "SlotItem(id=" + this.id + ", region=" + this.region + ", priceCoff=" + this.priceCoff + ")";
    }
}
