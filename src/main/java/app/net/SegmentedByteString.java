package app.net;

import bytes.SegmentLookup;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * An immutable sequence of bytes.
 */
public final class SegmentedByteString extends ByteString {
    public final transient byte[][] segments;

    /**
     * End positions of the segments, followed by each segment's offset in its array.
     */
    public final transient int[] directory;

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
        com.google.firebase.messaging.s_2.checkOffsetAndCount(directory[segments.length - 1], pos, 1L);
        int r = SegmentLookup.segment(this, pos);
        int segmentStart = r == 0 ? 0 : directory[r - 1];
        int segmentOffset = directory[segments.length + r];
        return segments[r][(pos - segmentStart) + segmentOffset];
    }

    @Override
    public byte[] toByteArray() {
        return toByteArrayInternal();
    }

    public final byte[] toByteArrayInternal() {
        byte[] result = new byte[size()];
        int k = 0;
        int dataSize = segments.length;
        for (int i = 0; i < dataSize; i++) {
            int segmentOffset = directory[dataSize + i];
            int end = directory[i];
            byte[] segment = segments[i];
            int size = end - k;
            ArraysKt.copyInto(segment, result, k, segmentOffset, (segmentOffset + size));
            k += size;
        }
        return result;
    }


    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ByteString)) {
            ByteString o_string = (ByteString) other;
            if (o_string.size() == size() && rangeEquals(o_string, size())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = this.hash;
        if (hash != 0) {
            return hash;
        }

        int pos = 0;
        int k = 1;

        int dataSize = segments.length;
        for (int i = 0; i < dataSize; i++) {
            int segmentOffset = directory[dataSize + i];
            int endPos = directory[i];
            byte[] segment = segments[i];
            int stop = endPos - pos + segmentOffset;

            for (int j = segmentOffset; j < stop; j++) {
                k = 31 * k + segment[j];
            }

            pos = endPos;
        }

        this.hash = k;
        return k;
    }

    @Override
    public void write(Buffer buffer, int size) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");

        int len = (0 + size);
        int r = SegmentLookup.segment(this, 0);
        int pos = 0;
        while (pos < len) {
            int k = r == 0 ? 0 : directory[r - 1];
            int u = directory[r];
            int min = Math.min(len, (u - k) + k) - pos;
            int v = directory[segments.length + r];
            Segment segment = new Segment(segments[0 + r], v + (pos - k), v + (pos - k) + min, true);
            Segment tail = buffer.head;
            if (tail == null) {
                segment.prev = segment;
                segment.next = segment;
                buffer.head = segment;

            } else {
                Segment s = tail.prev;
                Intrinsics.checkNotNull(s);
                s.push(segment);
            }

            pos += min;
            r++;
        }

        buffer.size += size;
    }

    @Override
    public boolean rangeEquals(ByteString other, int byteCount) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (size() - byteCount < 0) {
            return false;
        }
        int offset = 0;
        int otherOffset = 0;
        int stop = offset + byteCount;

        for (int r = SegmentLookup.segment(this, 0); offset < stop; r++) {
            int dataOffset = r == 0 ? 0 : directory[r - 1];
            int segmentSize = (directory[r] - dataOffset);
            int endOfCopy = segmentSize + dataOffset;
            byte[][] data = segments;
            int segmentPos = directory[data.length + r] + offset - dataOffset;

            int copySize = Math.min(stop, endOfCopy) - offset;

            if (!other.rangeEquals(otherOffset, segmentPos, copySize, data[r])) {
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
        if (offset < 0 || offset > size() - byteCount
                || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        int stop = offset + byteCount;

        for (int r = SegmentLookup.segment(this, offset); offset < stop; r++) {
            int dataOffset = r == 0 ? 0 : directory[r - 1];
            int segmentSize = (directory[r] - dataOffset);
            int endOfCopy = segmentSize + dataOffset;
            byte[][] data = segments;
            int segmentPos = directory[data.length + r] + offset - dataOffset;
            int copySize = Math.min(stop, endOfCopy) - offset;

            if (!com.google.firebase.messaging.s_2.arrayRangeEquals(segmentPos, otherOffset, copySize, data[r], other)) {
                return false;
            }

            otherOffset += copySize;
            offset += copySize;
        }

        return true;
    }

    private Object writeReplace() {
        ByteString o_string = new ByteString(toByteArrayInternal());
        return o_string;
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
