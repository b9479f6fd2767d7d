package builders;

/** R8's outlined builder start: a new StringBuilder holding the text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder startWith(String text) {
        return new StringBuilder().append(text);
    }
}
