package app.net;

import java.io.Closeable;
import java.io.Flushable;

/**
 * A destination that bytes from a {@link Buffer} are written to.
 */
public interface BufferedSink extends Closeable, Flushable {
    /**
     * Writes {@code byteCount} bytes from {@code source} to this sink.
     *
     * @param source
     * @param byteCount
     */
    void write(Buffer source, long byteCount);

    /**
     * Writes all buffered data to the underlying sink, if one exists.
     */
    @Override
    void flush();

    /**
     * @return this sink's timeout
     */
    Timeout timeout();

    /**
     * Closes this sink and releases the resources held by it.
     */
    @Override
    void close();
}
