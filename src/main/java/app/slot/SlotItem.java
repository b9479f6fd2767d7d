/*
 * Immutable symbol with an id, a texture region and a price coefficient; region must be non-null.
 * equals compares all three, using Float.compare so NaN equals NaN but 0.0 and -0.0 differ, and
 * hashCode is (id × 31 + region hash) × 31 + the float bits.
 */
package app.slot;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import kotlin.jvm.internal.Intrinsics;

public final class SlotItem {
    public final int id;
    public final TextureRegion region;
    public final float priceCoff;

    public SlotItem(int id, TextureRegion region, float priceCoff) {
        Intrinsics.checkNotNullParameter(region, "region");
        this.id = id;
        this.region = region;
        this.priceCoff = priceCoff;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SlotItem)) return false;
        SlotItem slotItem = (SlotItem) obj;
        return this.id == slotItem.id && Intrinsics.areEqual(this.region, slotItem.region) && Float.compare(this.priceCoff, slotItem.priceCoff) == 0;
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
