/*
 * Closed int range with step 1, used here to drive the t-index loops. It is empty whenever first >
 * last, and all empty ranges compare equal and hash to -1.
 */
package range;

public final class IntRange extends IntProgression {
    /**
     * 1..0 is the canonical empty range.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    @Override
    public final int hashCode() {
        // For a non-empty range the hash combines both ends; for example, 1..5 hashes to 31*1+5 =
        // 36.
        return !isEmpty() ? (31 * first + last) : -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                IntRange intRange = (IntRange) other;
                if (first != intRange.first || last != intRange.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return first > last;
    }

    @Override
    public final String toString() {
        return first + ".." + last;
    }

    public IntRange(int start, int end) {
        super(start, end, 1);
    }
}
