/*
 * Checks LayoutData's mask argument, where bit i zeroes the i-th of the six values, along with its
 * equality and hash and two preset spacings.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class LayoutDataTest {
    @Test
    public void masksZeroTheFlaggedFields() {
        // Bits 1, 4 and 32 zero the first, third and sixth values. Mask 63 zeroes all six, which
        // equals the no-argument constructor.
        LayoutData data = new LayoutData(1f, 2f, 3f, 4f, 5f, 6f, 1 | 4 | 32);
        assertEquals(new LayoutData(0f, 2f, 0f, 4f, 5f, 0f, 0), data);
        assertEquals(new LayoutData(), new LayoutData(1f, 2f, 3f, 4f, 5f, 6f, 63));
        assertEquals(79f, LayoutPresets.sidebarLayout.horizontalSpacing, 0f);
        assertEquals(0f, LayoutPresets.mainLayout.verticalSpacing, 0f);
    }

    @Test
    public void equalityAndHashFollowAllSixFields() {
        LayoutData base = new LayoutData(1f, 2f, 3f, 4f, 5f, 6f, 0);
        assertEquals(base.hashCode(), new LayoutData(1f, 2f, 3f, 4f, 5f, 6f, 0).hashCode());
        float[] v = {1f, 2f, 3f, 4f, 5f, 6f};
        // Changing any single value to 9 must break equality and change the hash.
        for (int i = 0; i < 6; i++) {
            float[] w = v.clone();
            w[i] = 9f;
            LayoutData other = new LayoutData(w[0], w[1], w[2], w[3], w[4], w[5], 0);
            assertNotEquals(base, other);
            assertNotEquals(base.hashCode(), other.hashCode());
        }
    }
}
