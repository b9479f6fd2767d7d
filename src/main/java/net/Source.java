package net;

import java.io.EOFException;

/** Text read line by line. */
public final class Source {
    private final String text;
    private int pos;

    public Source(String text) {
        this.text = text;
    }

    /**
     * Reads up to the next line end ("\n" or "\r\n") and returns the line without it. Throws when no
     * line end comes within {@code limit} characters or before the end of the text.
     */
    public String readLine(long limit) throws EOFException {
        int end = text.indexOf('\n', pos);
        if (end == -1 || end - pos > limit) {
            throw new EOFException("\\n not found: limit=" + limit);
        }
        int lineEnd = end > pos && text.charAt(end - 1) == '\r' ? end - 1 : end;
        String line = text.substring(pos, lineEnd);
        pos = end + 1;
        return line;
    }
}
