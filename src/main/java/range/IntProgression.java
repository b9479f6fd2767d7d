/*
 * An arithmetic run of ints from first towards last by step, iterated through
 * IntProgressionIterator.
 */
package range;

import java.util.Iterator;

import kotlin.collections.IntIterator;

/** The values first, first + step, ... up to last. */
public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    /**
     * The sign of step picks the test: (1, 5, 1) is not empty, (1, 5, -1) is empty, and a zero
     * step counts as descending.
     */
    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
