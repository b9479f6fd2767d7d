/*
 * Appends an int's decimal text to a prefix, so concat("x", 5) gives "x5".
 */
package strings;

/** R8's outlined string-and-int concatenation. */
public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
