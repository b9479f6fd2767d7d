package p9;

import app.format.MessageFormat;

import kotlin.jvm.internal.Intrinsics;

public class Strings extends StringsBase {
    // Returns at most the first n characters of text
    public static final String take(int n, String text) {
        if (!(n >= 0)) {
            String message = MessageFormat.concat("Requested character count ", n, " is less than zero.");
            throw new IllegalArgumentException(message);
        }
        int len = text.length();
        int end = n > len ? len : n;
        String result = text.substring(0, end);
        // Clamps n to the length, so take(3, "snake") gives "sna" and take(10, "ab") gives "ab".
        // Negative n throws above.
        Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return result;
    }
}
