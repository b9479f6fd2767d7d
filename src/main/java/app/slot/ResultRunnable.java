/*
 * Runnable that finishes a spin on a SlotView: it copies each lineViews drawable into the
 * reelViews image at the same index, resets speed to 14, and resumes the waiting continuation with
 * true.
 */
package app.slot;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

public final class ResultRunnable implements Runnable {
    public final Object slotView;
    public final Object continuation;

    public ResultRunnable(SlotView slotView, CancellableContinuation continuation) {
        this.slotView = slotView;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        SlotView slotView = (SlotView) this.slotView;
        Continuation continuation = (Continuation) this.continuation;
        Intrinsics.checkNotNullParameter(slotView, "");
        Intrinsics.checkNotNullParameter(continuation, "$continuation");
        int rowIndex = 0;
        // Indexes follow lineViews; the SlotView constructor gives both lists three images, so
        // each line view has a matching reel view.
        for (Object obj : slotView.lineViews) {
            int nextIndex = rowIndex + 1;
            if (rowIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Image lineView = (Image) obj;
            ((Image) slotView.reelViews.get(rowIndex)).setDrawable(lineView.getDrawable());
            rowIndex = nextIndex;
        }
        if (slotView.speed != 14.0f) {
            slotView.speed = 14.0f;
        }
        continuation.resumeWith(true);
    }
}
