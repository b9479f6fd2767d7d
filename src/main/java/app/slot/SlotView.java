package app.slot;

import app.layout.IconLayouts;
import app.layout.LayoutData;
import collections.ListUtils;
import drawables.RegionDrawable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import lang.Lists;
import scene.Panel;
import widgets.Picture;

public final class SlotView extends Panel {
    public final ArrayList slotViews;
    public final ArrayList lineViews;
    public final ArrayList reelViews;
    public List<SlotItem> slotItems;

    public SlotView() {
        ArrayList views = new ArrayList(24);
        for (int i = 0; i < 24; i++) {
            views.add(new Picture());
        }
        this.slotViews = views;
        ArrayList lineViews = new ArrayList(3);
        for (int i2 = 0; i2 < 3; i2++) {
            lineViews.add(new Picture());
        }
        this.lineViews = lineViews;
        ArrayList reelViews = new ArrayList(3);
        for (int i3 = 0; i3 < 3; i3++) {
            reelViews.add(new Picture());
        }
        this.reelViews = reelViews;
    }

    @Override
    public final void layoutSlots() {
        if (this.width > 0.0f && this.height > 0.0f) {
            LayoutData layoutData = IconLayouts.iconLayout;
            List bottomViews = ListUtils.reversed(this.reelViews);
            ArrayList middleViews = ListUtils.plus(this.slotViews, bottomViews);
            Iterator offsetIterator = ListUtils.plus(ListUtils.reversed(this.lineViews), middleViews).iterator();
            float y = layoutData.posY;
            int rowIndex = 0;
            while (offsetIterator.hasNext()) {
                Object obj = offsetIterator.next();
                int i2 = rowIndex + 1;
                if (rowIndex < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                Picture lineView = (Picture) obj;
                addChild(lineView);
                lineView.setDrawable(new RegionDrawable(((SlotItem) ListUtils.first(Lists.shuffled(SlotItems.ITEMS))).region));
                LayoutData layoutData1 = IconLayouts.iconLayout;
                lineView.setBounds(layoutData1.posX, y, layoutData1.width, layoutData1.height);
                y += layoutData1.height + layoutData1.verticalSpacing;
                rowIndex = i2;
            }
        }
    }

    public final void setSlotItems(ArrayList slotItemList) {
        this.slotItems = slotItemList;
        int rowIndex = 0;
        for (Object obj : slotItemList) {
            int i2 = rowIndex + 1;
            if (rowIndex < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            SlotItem slotItem = (SlotItem) obj;
            ((Picture) this.lineViews.get(rowIndex)).setDrawable(new RegionDrawable(slotItem.region));
            rowIndex = i2;
        }
    }
}
