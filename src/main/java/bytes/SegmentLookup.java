package bytes;

import java.util.Arrays;

import app.net.SegmentedByteString;

public final class SegmentLookup {
    private SegmentLookup() {
    }

    /** The index of the segment that holds byte {@code pos}: the first whose end is past it. */
    public static int segment(SegmentedByteString string, int pos) {
        int i = Arrays.binarySearch(string.directory, 0, string.segments.length, pos + 1);
        return i >= 0 ? i : ~i;
    }
}
