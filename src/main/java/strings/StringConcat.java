/*
 * Joins two strings into one; a null argument appears as the text null.
 */
package strings;

/** R8's outlined two-string concatenation. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
