// Stand-in for Play services' internal Objects.equal.
package internal;

import java.util.Objects;

public final class EqualityUtil {
    private EqualityUtil() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
