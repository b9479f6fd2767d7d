/*
 * Reel widget with 24 slotViews, 3 lineViews and 3 reelViews images. onUpdate stacks all 30
 * vertically with random symbols; setSlotItems shows chosen symbols on lineViews, which
 * ResultRunnable later copies into reelViews.
 */
package app.slot;

import app.layout.IconLayouts;
import app.layout.LayoutData;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import layout.Container;

public final class SlotView extends Container {
    public final ArrayList slotViews;
    public final ArrayList lineViews;
    public final ArrayList reelViews;
    public List<SlotItem> slotItems;
    /** The reel's rolling speed; each stop resets it to 14. */
    public float speed = 14.0f;

    public SlotView() {
        ArrayList views = new ArrayList(24);
        for (int i = 0; i < 24; i++) {
            views.add(new Image());
        }
        this.slotViews = views;
        ArrayList lineViews = new ArrayList(3);
        for (int i = 0; i < 3; i++) {
            lineViews.add(new Image());
        }
        this.lineViews = lineViews;
        ArrayList reelViews = new ArrayList(3);
        for (int i = 0; i < 3; i++) {
            reelViews.add(new Image());
        }
        this.reelViews = reelViews;
    }

    @Override
    public final void onUpdate() {
        // Nothing is laid out until the container has positive width and height.
        if (getWidth() > 0.0f && getHeight() > 0.0f) {
            LayoutData layoutData = IconLayouts.iconLayout;
            List bottomViews = CollectionsKt.reversed(this.reelViews);
            List middleViews = CollectionsKt.plus(this.slotViews, bottomViews);
            // Order from bottom to top: lineViews reversed, then slotViews, then reelViews
            // reversed, so lineViews[2] sits at posY and reelViews[0] at the top.
            Iterator viewIterator = CollectionsKt.plus(CollectionsKt.reversed(this.lineViews), middleViews).iterator();
            float y = layoutData.posY;
            int rowIndex = 0;
            while (viewIterator.hasNext()) {
                Object obj = viewIterator.next();
                int nextIndex = rowIndex + 1;
                if (rowIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Image view = (Image) obj;
                addChild(view);
                // Each view gets the first item of a new shuffle, a random symbol chosen
                // independently of the others.
                view.setDrawable(new TextureRegionDrawable(((SlotItem) CollectionsKt.first(CollectionsKt.shuffled(SlotItems.ITEMS))).region));
                LayoutData layoutData1 = IconLayouts.iconLayout;
                view.setBounds(layoutData1.posX, y, layoutData1.width, layoutData1.height);
                // The k-th view in that order sits at posY + k × (height + verticalSpacing);
                // slotViews[0], fourth, is three steps up.
                y += layoutData1.height + layoutData1.verticalSpacing;
                rowIndex = nextIndex;
            }
        }
    }

    /**
     * Item i goes to lineViews i; more than three items makes lineViews.get throw, and fewer leave
     * the remaining images unchanged.
     */
    public final void setSlotItems(ArrayList slotItemList) {
        this.slotItems = slotItemList;
        int rowIndex = 0;
        for (Object obj : slotItemList) {
            int nextIndex = rowIndex + 1;
            if (rowIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            SlotItem slotItem = (SlotItem) obj;
            ((Image) this.lineViews.get(rowIndex)).setDrawable(new TextureRegionDrawable(slotItem.region));
            rowIndex = nextIndex;
        }
    }
}
