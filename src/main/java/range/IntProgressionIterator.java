/*
 * Walks an arithmetic progression from first to last by step, yielding last as the final value;
 * pending records whether any value remains.
 */
package range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public int next;
    public final int last;
    public boolean pending;

    @Override
    public final boolean hasNext() {
        return pending;
    }

    @Override
    public final int nextInt() {
        int i = next;
        // Reaching last clears pending instead of stepping, so next never moves past last; for
        // example, 1..3 by 1 yields 1, 2, 3 and then hasNext is false. last must be first plus a
        // whole number of steps.
        if (i == last) {
            if (!pending) {
                throw new NoSuchElementException();
            }
            pending = false;
        } else {
            next = i + step;
        }
        return i;
    }

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // an empty progression starts exhausted at its last value
        boolean nonEmpty = true;
        // With a step of 0 or less, a first below last is empty; with a positive step, a first
        // above last is empty. For example, IntRange(0, -1), from storeParams with no parts,
        // yields nothing.
        if (step <= 0 ? first < last : first > last)
            nonEmpty = false;

        this.pending = nonEmpty;
        this.next = this.pending ? first : last;
    }
}
