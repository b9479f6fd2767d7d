/*
 * Small int helpers in which zero marks a missing value.
 */
package app.slot;

public final class IntArrays {
    public static final int[] EMPTY_INTS = new int[0];

    // A value of 0 stands for a missing value.
    public static boolean checkEquals(int a, int b) {
        // A zero a raises a NullPointerException through throw null; otherwise this is plain
        // equality.
        if (a == 0) throw null;
        return a == b;
    }

    public static int decrement(int v) {
        if (v == 0) throw null;
        return v - 1;
    }

    public static int[] copyOf(int size) {
        int[] ret = new int[size];
        // Nothing is copied from the empty source, so the result is always size zeros.
        System.arraycopy(EMPTY_INTS, 0, ret, 0, Math.min(EMPTY_INTS.length, size));
        return ret;
    }
}
