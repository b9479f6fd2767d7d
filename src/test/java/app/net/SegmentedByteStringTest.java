/*
 * Builds a SegmentedByteString over three arrays and checks that it acts as one ByteString of the
 * same bytes in size, byte access, text, equality, hash, ranged comparison and bounds. It also
 * checks writing its bytes into a Buffer as shared segments. A last test checks that
 * SocketAsyncTimeout closes its socket and keeps the cause in the timeout error.
 */
package app.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class SegmentedByteStringTest {
    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    /** "Hello, World" in three segments: "Hel" at offset 2, "lo, W", "orld". */
    private static SegmentedByteString hello() {
        // The first three ints are where each segment ends in the string (3, 8, 12), and the last
        // three are start offsets in the arrays (2, 0, 0). So "xxHel" gives "Hel", the last array
        // gives only "orld", and its "!!" lies outside.
        return new SegmentedByteString(new byte[][]{bytes("xxHel"), bytes("lo, W"), bytes("orld!!")},
                new int[]{3, 8, 12, 2, 0, 0});
    }

    /**
     * Walks the circular segment list once from head, appending each segment's bytes from pos to
     * limit.
     */
    private static String read(Buffer buffer) {
        StringBuilder text = new StringBuilder();
        Segment s = buffer.head;
        do {
            text.append(new String(s.data, s.pos, s.limit - s.pos, StandardCharsets.UTF_8));
            s = s.next;
        } while (s != buffer.head);
        return text.toString();
    }

    @Test
    public void segmentedStringReadsLikeOneArray() {
        SegmentedByteString string = hello();
        ByteString plain = new ByteString(bytes("Hello, World"));

        assertEquals(12, string.size());
        // Index 3 is the first byte of the second segment.
        assertEquals('l', string.getByte(3));
        assertArrayEquals(bytes("Hello, World"), string.toByteArray());
        assertEquals("Hello, World", string.utf8());
        assertEquals(plain.toString(), string.toString());
        assertEquals("hello, world", string.toAsciiLowercase().utf8());
    }

    @Test
    public void equalsAndHashMatchThePlainString() {
        SegmentedByteString string = hello();
        ByteString plain = new ByteString(bytes("Hello, World"));

        assertTrue(string.equals(plain));
        assertTrue(plain.equals(string));
        assertEquals(plain.hashCode(), string.hashCode());
        assertNotEquals(string, new ByteString(bytes("Hello, Worle")));
        assertNotEquals(new ByteString(bytes("Hello, Worle")), string);
        assertNotEquals(string, new ByteString(bytes("Hello")));
    }

    @Test
    public void rangeEqualsCrossesSegmentEdges() {
        SegmentedByteString string = hello();

        // Bytes 2 to 6, "llo, ", span the edge between "Hel" and "lo, W" and match "-llo, " from
        // its index 1.
        assertTrue(string.rangeEquals(2, 1, 5, bytes("-llo, ")));
        assertFalse(string.rangeEquals(2, 0, 5, bytes("llo! ")));
        // Offset 9 plus 5 bytes runs past size 12, so the result is false.
        assertFalse(string.rangeEquals(9, 0, 5, bytes("rld!!")));
        // This form compares the first n bytes. 7 covers "Hello, ", 8 reaches 'W' against 'X', and
        // 13 exceeds size 12.
        assertTrue(string.rangeEquals(new ByteString(bytes("Hello, Xyz")), 7));
        assertFalse(string.rangeEquals(new ByteString(bytes("Hello, Xyz")), 8));
        assertFalse(string.rangeEquals(new ByteString(bytes("Hello, World!")), 13));
    }

    @Test
    public void getByteOutOfRangeThrows() {
        SegmentedByteString string = hello();

        assertEquals('d', string.getByte(11));
        // Index 12 equals the size, so it is just out of range.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> string.getByte(12));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> string.getByte(-1));
    }

    @Test
    public void writeAppendsSharedSegments() {
        Buffer empty = new Buffer();
        hello().write(empty, 5);
        assertEquals(5, empty.size);
        assertEquals("Hello", read(empty));
        // The written segment is marked shared, since its bytes stay with the string.
        assertTrue(empty.head.shared);

        Buffer buffer = new Buffer();
        new ByteString(bytes("ab")).write(buffer, 2);
        hello().write(buffer, 12);
        assertEquals(14, buffer.size);
        assertEquals("abHello, World", read(buffer));
        // "ab" plus the three segments make four segments, so four steps of next from head come
        // back to head.
        assertSame(buffer.head, buffer.head.next.next.next.next);
    }

    @Test
    public void timedOutSocketIsClosed() throws Exception {
        Socket socket = new Socket();
        SocketAsyncTimeout timeout = new SocketAsyncTimeout(socket);

        // timedOut closes the socket, and newTimeoutException wraps the given cause, or none for
        // null, in a SocketTimeoutException.
        timeout.timedOut();

        assertTrue(socket.isClosed());
        IOException cause = new IOException("read");
        IOException error = timeout.newTimeoutException(cause);
        assertTrue(error instanceof SocketTimeoutException);
        assertSame(cause, error.getCause());
        assertEquals(null, timeout.newTimeoutException(null).getCause());
    }
}
