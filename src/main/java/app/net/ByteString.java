/*
 * Wraps one byte array as a value whose equals and hashCode compare contents. The hash is cached
 * in a transient field. Conversions produce Base64, UTF-8 text, lowercase copies and a hex dump.
 * write links a segment over the same array into a Buffer's circular list without copying. Range
 * bounds are checked before any bytes are compared.
 */
package app.net;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

/** An immutable sequence of bytes held in one array. */
public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public final byte[] data;
    /**
     * Zero means not computed yet; an array whose hash really is zero is hashed again on each
     * call.
     */
    public transient int hash;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public String base64() {
        return Base64.getEncoder().encodeToString(data);
    }

    public int size() {
        return data.length;
    }

    public byte getByte(int pos) {
        return data[pos];
    }

    public byte[] toByteArray() {
        // A clone, so changes to the result do not reach this string.
        return data.clone();
    }

    /** Appends the first {@code size} bytes to the buffer, sharing this string's array. */
    public void write(Buffer buffer, int size) {
        // Marked shared because the array also belongs to this string; the segment covers bytes 0
        // up to size.
        Segment segment = new Segment(data, 0, size, true);
        if (buffer.head == null) {
            // An empty buffer gets a one-segment ring that points to itself both ways.
            segment.prev = segment;
            segment.next = segment;
            buffer.head = segment;
        } else {
            // head.prev is the tail, so pushing after it appends at the end of the ring.
            buffer.head.prev.push(segment);
        }
        buffer.size += size;
    }

    /** Whether the first {@code byteCount} bytes of this and {@code other} are equal. */
    public boolean rangeEquals(ByteString other, int byteCount) {
        // Asks other to compare against this array, both ranges starting at 0.
        return other.rangeEquals(0, 0, byteCount, data);
    }

    /** Whether this string from {@code offset} equals {@code other} from {@code otherOffset}. */
    public boolean rangeEquals(int offset, int otherOffset, int byteCount, byte[] other) {
        // Bounds come first: byteCount 3 against an array of length 2 fails without comparing, as
        // does any negative offset.
        return offset >= 0 && offset <= data.length - byteCount
                && otherOffset >= 0 && otherOffset <= other.length - byteCount
                && com.google.firebase.messaging.s_2.arrayRangeEquals(offset, otherOffset, byteCount, data, other);
    }

    public ByteString toAsciiLowercase() {
        byte[] lower = data.clone();
        for (int i = 0; i < lower.length; i++) {
            if (lower[i] >= 'A' && lower[i] <= 'Z') {
                // Only ASCII A to Z change, each by 32; all other bytes, including UTF-8 multibyte
                // ones, stay as they are.
                lower[i] += 'a' - 'A';
            }
        }
        return new ByteString(lower);
    }

    public String utf8() {
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof ByteString && ((ByteString) other).size() == data.length
                && ((ByteString) other).rangeEquals(0, 0, data.length, data);
    }

    @Override
    public int hashCode() {
        if (hash == 0) {
            hash = Arrays.hashCode(data);
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder hex = new StringBuilder("[hex=");
        for (byte b : data) {
            // Two lowercase hex digits per byte, high nibble first: byte -1 prints as ff because
            // the 0xf masks drop the sign bits.
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.append(']').toString();
    }
}
