/*
 * Presents bytes spread over several arrays as one ByteString without joining them. For
 * segments.length segments, directory holds each segment's cumulative end position first and then
 * its start offset in its own array. Every read maps a logical position to a segment through
 * SegmentLookup.segment and those two halves. Methods needing one contiguous array first flatten
 * through toByteArrayInternal, while write hands the arrays themselves to a Buffer.
 */
package app.net;

import bytes.SegmentLookup;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * An immutable sequence of bytes.
 */
public final class SegmentedByteString extends ByteString {
    /**
     * Only the range that directory assigns to each array belongs to this string. Both fields are
     * transient because writeReplace serializes a flat copy instead.
     */
    public final transient byte[][] segments;

    /**
     * End positions of the segments, followed by each segment's offset in its array.
     */
    public final transient int[] directory;

    /**
     * Example: arrays A and B with directory {4, 7, 2, 0} mean A[2..5] holds logical bytes 0 to 3
     * and B[0..2] holds bytes 4 to 6, so size() is 7. The superclass gets ByteString.EMPTY's
     * array, not these bytes, so the overrides here read segments and directory.
     */
    public SegmentedByteString(byte[][] segments, int[] directory) {
        super(ByteString.EMPTY.data);
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public String base64() {
        throw null;
    }

    @Override
    public int size() {
        return directory[segments.length - 1];
    }

    @Override
    public byte getByte(int pos) {
        // Validates pos against the total length through the checkOffsetAndCount helper before the
        // segment lookup.
        com.google.firebase.messaging.s_2.checkOffsetAndCount(directory[segments.length - 1], pos, 1L);
        int segmentIndex = SegmentLookup.segment(this, pos);
        // With {4, 7, 2, 0}, pos 5 falls in segment 1, which starts at logical 4 with offset 0, so
        // B[1] is read; pos 2 reads A[2 - 0 + 2], that is A[4].
        int segmentStart = segmentIndex == 0 ? 0 : directory[segmentIndex - 1];
        int segmentOffset = directory[segments.length + segmentIndex];
        return segments[segmentIndex][(pos - segmentStart) + segmentOffset];
    }

    @Override
    public byte[] toByteArray() {
        return toByteArrayInternal();
    }

    /**
     * Copies each segment's bytes, starting at its offset and counting end minus the previous end,
     * into the result at the running position; with {4, 7, 2, 0}, A[2..5] fills result[0..3] and
     * B[0..2] fills result[4..6].
     */
    public final byte[] toByteArrayInternal() {
        byte[] result = new byte[size()];
        int position = 0;
        int segmentCount = segments.length;
        for (int i = 0; i < segmentCount; i++) {
            int segmentOffset = directory[segmentCount + i];
            int end = directory[i];
            byte[] segment = segments[i];
            int size = end - position;
            ArraysKt.copyInto(segment, result, position, segmentOffset, (segmentOffset + size));
            position += size;
        }
        return result;
    }


    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any ByteString of the same length is compared byte by byte, so a segmented and a flat
        // string with equal content are equal.
        if ((other instanceof ByteString)) {
            ByteString otherString = (ByteString) other;
            if (otherString.size() == size() && rangeEquals(otherString, size())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A nonzero cached hash is reused and zero counts as not yet computed. The loop gives the
        // same value as Arrays.hashCode over the flattened bytes.
        int hash = this.hash;
        if (hash != 0) {
            return hash;
        }

        int pos = 0;
        int result = 1;

        int segmentCount = segments.length;
        for (int i = 0; i < segmentCount; i++) {
            int segmentOffset = directory[segmentCount + i];
            int endPos = directory[i];
            byte[] segment = segments[i];
            int stop = endPos - pos + segmentOffset;

            for (int j = segmentOffset; j < stop; j++) {
                result = 31 * result + segment[j];
            }

            pos = endPos;
        }

        this.hash = result;
        return result;
    }

    @Override
    public void write(Buffer buffer, int size) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");

        // Appends the first size bytes as Buffer segments that point into these arrays, one per
        // array crossed; with {4, 7, 2, 0} and size 5 the chunks are A[2..5] (4 bytes) and B[0] (1
        // byte).
        int len = (0 + size);
        int segmentIndex = SegmentLookup.segment(this, 0);
        int pos = 0;
        while (pos < len) {
            int segmentStart = segmentIndex == 0 ? 0 : directory[segmentIndex - 1];
            int segmentEnd = directory[segmentIndex];
            int copySize = Math.min(len, (segmentEnd - segmentStart) + segmentStart) - pos;
            int segmentOffset = directory[segments.length + segmentIndex];
            Segment segment = new Segment(segments[0 + segmentIndex], segmentOffset + (pos - segmentStart), segmentOffset + (pos - segmentStart) + copySize, true);
            Segment head = buffer.head;
            // An empty buffer gets the segment as a one-element ring linked to itself; otherwise
            // head.prev serves as the tail and the segment goes to tail.push.
            if (head == null) {
                segment.prev = segment;
                segment.next = segment;
                buffer.head = segment;

            } else {
                Segment tail = head.prev;
                Intrinsics.checkNotNull(tail);
                tail.push(segment);
            }

            pos += copySize;
            segmentIndex++;
        }

        buffer.size += size;
    }

    @Override
    public boolean rangeEquals(ByteString other, int byteCount) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Compares the first byteCount bytes of both strings: a count above size() gives false and
        // zero gives true. Each chunk, clipped to one segment, goes to other's array-based
        // rangeEquals.
        if (size() - byteCount < 0) {
            return false;
        }
        int offset = 0;
        int otherOffset = 0;
        int stop = offset + byteCount;

        for (int segmentIndex = SegmentLookup.segment(this, 0); offset < stop; segmentIndex++) {
            int dataOffset = segmentIndex == 0 ? 0 : directory[segmentIndex - 1];
            int segmentSize = (directory[segmentIndex] - dataOffset);
            int endOfCopy = segmentSize + dataOffset;
            byte[][] data = segments;
            int segmentPos = directory[data.length + segmentIndex] + offset - dataOffset;

            int copySize = Math.min(stop, endOfCopy) - offset;

            if (!other.rangeEquals(otherOffset, segmentPos, copySize, data[segmentIndex])) {
                return false;
            }

            otherOffset += copySize;
            offset += copySize;
        }

        return true;
    }

    @Override
    public boolean rangeEquals(int offset, int otherOffset, int byteCount, byte[] other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Out-of-range offsets or counts return false rather than throwing.
        if (offset < 0 || offset > size() - byteCount
                || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        int stop = offset + byteCount;

        // With {4, 7, 2, 0}, offset 3 and byteCount 3 compare A[5] (1 byte) and then B[0..1] (2
        // bytes), moving otherOffset by the same amounts.
        for (int segmentIndex = SegmentLookup.segment(this, offset); offset < stop; segmentIndex++) {
            int dataOffset = segmentIndex == 0 ? 0 : directory[segmentIndex - 1];
            int segmentSize = (directory[segmentIndex] - dataOffset);
            int endOfCopy = segmentSize + dataOffset;
            byte[][] data = segments;
            int segmentPos = directory[data.length + segmentIndex] + offset - dataOffset;
            int copySize = Math.min(stop, endOfCopy) - offset;

            if (!com.google.firebase.messaging.s_2.arrayRangeEquals(segmentPos, otherOffset, copySize, data[segmentIndex], other)) {
                return false;
            }

            otherOffset += copySize;
            offset += copySize;
        }

        return true;
    }

    /**
     * Java serialization hook: the stream receives a plain ByteString over a flattened copy.
     */
    private Object writeReplace() {
        return new ByteString(toByteArrayInternal());
    }


    @Override
    public ByteString toAsciiLowercase() {
        return new ByteString(toByteArrayInternal()).toAsciiLowercase();
    }

    @Override
    public String utf8() {
        return new ByteString(toByteArrayInternal()).utf8();
    }

    @Override
    public String toString() {
        return new ByteString(toByteArrayInternal()).toString();
    }
}
