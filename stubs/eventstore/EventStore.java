// Stand-in for Firebase transport's SQLiteEventStore: its encoding and its cursor/error function type.
package eventstore;

import encoding.Encoding;

public final class EventStore {
    public static final Encoding encoding = new Encoding("proto");

    public interface Function {
        Object apply(Object value);
    }
}
