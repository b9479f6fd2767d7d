/*
 * Checks that HeaderReader splits a header block into name/value pairs ending at the blank line,
 * how it names lines without a leading name, and that one byte budget covers all lines of a block.
 */
package app.headers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.EOFException;

import http.Headers;
import net.Source;

import org.junit.Test;

public class HeaderReaderTest {
    @Test
    public void readsHeaderBlock() throws Exception {
        HeaderReader reader = new HeaderReader(new Source("Host: example\r\nAccept:*/*\r\n\r\nbody"));

        Headers headers = reader.readHeaders();

        assertEquals(2, headers.size());
        assertEquals("Host", headers.name(0));
        assertEquals("example", headers.value(0));
        assertEquals("Accept", headers.name(1));
        assertEquals("*/*", headers.value(1));
        assertEquals(262144 - 13 - 10, reader.limit);
    }

    @Test
    public void linesWithoutNameGetAnEmptyName() throws Exception {
        // A leading colon yields an empty name. "::x:y" keeps one colon as its name and splits at
        // the next colon. A line without a colon becomes an empty-named value.
        Headers headers = new HeaderReader(new Source(":authority\n::x:y\nno colon\n\n")).readHeaders();

        assertEquals(3, headers.size());
        assertEquals("", headers.name(0));
        assertEquals("authority", headers.value(0));
        assertEquals(":", headers.name(1));
        assertEquals("x:y", headers.value(1));
        assertEquals("", headers.name(2));
        assertEquals("no colon", headers.value(2));
    }

    @Test
    public void budgetIsSharedAndEndsInEof() throws Exception {
        // Each 150002-character line fits the budget alone, but two together exceed it and end in
        // EOFException. Input with no blank line also ends in EOF.
        String line = "a:" + "x".repeat(150000) + "\n";
        HeaderReader reader = new HeaderReader(new Source(line + line + "\n"));
        assertThrows(EOFException.class, reader::readHeaders);

        assertThrows(EOFException.class, new HeaderReader(new Source("a:b\n"))::readHeaders);
        assertEquals(1, new HeaderReader(new Source(line + "\n")).readHeaders().size());
    }
}
