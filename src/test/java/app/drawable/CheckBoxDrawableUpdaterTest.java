/*
 * Checks that an AnimatedLayer shows its drawable only while its KeyframeAnimation sits exactly at
 * 1, and that it invalidates the drawable only when that visibility flips. A Drawable.Callback
 * counts the invalidations.
 */
package app.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import animation.KeyframeAnimation;

@RunWith(RobolectricTestRunner.class)
public class CheckBoxDrawableUpdaterTest {
    @Test
    public void layerShowsOnlyAtOneAndRedrawsOnChange() {
        // A one-element array lets the anonymous callback increment a count that the test reads
        // afterwards.
        int[] redraws = new int[1];
        Drawable drawable = new ColorDrawable();
        drawable.setCallback(new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                redraws[0]++;
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        });
        KeyframeAnimation animation = new KeyframeAnimation(0f);
        AnimatedLayer layer = new AnimatedLayer(animation, drawable);
        assertFalse(layer.visible);
        assertEquals(0, redraws[0]);

        // Reaching 1 shows the layer and causes the first redraw.
        animation.setValue(1f);
        assertTrue(layer.visible);
        assertEquals(1, redraws[0]);

        animation.setValue(0.99f);
        assertFalse(layer.visible);
        // Going from 0.99 to 0.5 keeps the layer hidden, so there is no third redraw. The two
        // redraws come from showing at 1 and hiding at 0.99.
        animation.setValue(0.5f);
        assertFalse(layer.visible);
        assertEquals(2, redraws[0]);
    }
}
