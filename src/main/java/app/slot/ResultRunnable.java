package app.slot;

import app.layout.IconLayouts;
import app.layout.LayoutData;
import async.Resumable;
import async.ResumableImpl;
import lang.Checks;
import lang.Lists;
import widgets.Picture;

public final class ResultRunnable implements Runnable {
    public final Object slotView;
    public final Object continuation;

    public ResultRunnable(SlotView slotView, ResumableImpl continuation) {
        this.slotView = slotView;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        SlotView slotView = (SlotView) this.slotView;
        Resumable continuation = (Resumable) this.continuation;
        Checks.checkNotNullParameter("", slotView);
        Checks.checkNotNullParameter("$continuation", continuation);
        int rowIndex = 0;
        for (Object obj : slotView.lineViews) {
            int i2 = rowIndex + 1;
            if (rowIndex < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            Picture lineView = (Picture) obj;
            ((Picture) slotView.reelViews.get(rowIndex)).setDrawable(lineView.drawable);
            rowIndex = i2;
        }
        LayoutData layoutData = IconLayouts.iconLayout;
        float ballRate = slotView.speed;
        if (ballRate != 14.0f) {
            slotView.speed = 14.0f;
        }
        continuation.resume(true);
    }
}
