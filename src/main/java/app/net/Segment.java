package app.net;

/** A slice of a byte array in a buffer's circular list; a shared one may not be written. */
public final class Segment {
    public final byte[] data;
    public int pos;
    public int limit;
    public final boolean shared;
    public Segment prev;
    public Segment next;

    public Segment(byte[] data, int pos, int limit, boolean shared) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
    }

    /** Inserts {@code segment} after this one and returns it. */
    public Segment push(Segment segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }
}
