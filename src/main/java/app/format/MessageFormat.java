/*
 * Joins a string, an int in decimal and a string; a null string prints as "null".
 */
package app.format;

/** R8's outlined string-int-string concatenation. */
public final class MessageFormat {
    private MessageFormat() {
    }

    public static String concat(String first, int value, String last) {
        return first + value + last;
    }
}
