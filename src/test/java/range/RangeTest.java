/*
 * Covers clamped string prefixes, inclusive int ranges with a shared empty value, a progression
 * iterator that throws at its end, and IntArrays helpers that refuse 0.
 */
package range;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import app.slot.IntArrays;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

public class RangeTest {
    @Test
    public void takeClampsToLengthAndRefusesNegativeCount() {
        assertEquals("sna", p9.Strings.take(3, "snake"));
        // A count past the length returns the whole string.
        assertEquals("ab", p9.Strings.take(10, "ab"));
        assertThrows(IllegalArgumentException.class, () -> p9.Strings.take(-1, "ab"));
    }

    @Test
    public void rangeIteratesFirstToLastAndEmptyRangesAreEqual() {
        List<Integer> seen = new ArrayList<>();
        for (int i : new IntRange(2, 5)) {
            seen.add(i);
        }
        assertEquals(List.of(2, 3, 4, 5), seen);
        // Any range with first > last equals EMPTY and has the same hash.
        assertEquals(IntRange.EMPTY, new IntRange(5, 3));
        assertEquals(IntRange.EMPTY.hashCode(), new IntRange(9, 0).hashCode());
        assertFalse(new IntRange(1, 2).equals(new IntRange(1, 3)));
        assertFalse(new IntRange(3, 3).iterator().next() != 3);
    }

    @Test
    public void iteratorThrowsPastTheEnd() {
        // Steps from 1 to 2 inclusive by 1.
        IntProgressionIterator it = new IntProgressionIterator(1, 2, 1);
        assertEquals(1, it.nextInt());
        assertEquals(2, it.nextInt());
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::nextInt);
        // first beyond last with a positive step is exhausted from the start.
        assertThrows(NoSuchElementException.class, new IntProgressionIterator(3, 1, 1)::nextInt);
    }

    @Test
    public void intArraysRefuseTheMissingValue() {
        // 0 is refused with a NullPointerException, while 5 decrements normally.
        assertThrows(NullPointerException.class, () -> IntArrays.checkEquals(0, 0));
        assertThrows(NullPointerException.class, () -> IntArrays.decrement(0));
        assertEquals(4, IntArrays.decrement(5));
        assertArrayEquals(new int[3], IntArrays.copyOf(3));
    }
}
