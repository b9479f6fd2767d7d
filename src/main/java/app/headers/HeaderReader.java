package app.headers;

import http.Headers;

import net.Source;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.io.EOFException;

/**
 * Reads header lines from the source, sharing one length budget across every line of the header
 * block.
 */
public final class HeaderReader {
    public long limit;
    public final Source source;

    public HeaderReader(Source source) {
        this.source = source;
        // The budget of 262144 characters covers the whole header block, not each line.
        limit = 262144;
    }

    /**
     * Reads header lines until an empty line and returns them.
     */
    public final Headers readHeaders() throws EOFException {
        var headers = new Headers.Builder();
        while (true) {
            var line = source.readLine(limit);
            // Each line's length is subtracted, so later reads get a smaller limit; the empty
            // terminating line costs nothing.
            limit = limit - line.length();

            if (line.length() == 0)
                break;

            // The search starts at index 1, so a leading colon is never taken as the separator;
            // such lines go to the branch below.
            var colonIndex = StringsKt.indexOf(line, ':', 1, false);
            if (colonIndex != -1) {
                var name = line.substring(0, colonIndex);
                Intrinsics.checkNotNullExpressionValue(name, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                var value = line.substring(colonIndex + 1);
                Intrinsics.checkNotNullExpressionValue(value, "(this as java.lang.String).substring(startIndex)");
                headers.add(name, value);
            } else if (line.charAt(0) == ':') {
                // A line starting with ':' is added with an empty name and the rest of the line as
                // its value.
                line = line.substring(1);
                Intrinsics.checkNotNullExpressionValue(line, "(this as java.lang.String).substring(startIndex)");
                headers.add("", line);
            } else
                headers.add("", line);
        }

        return headers.build();
    }
}
