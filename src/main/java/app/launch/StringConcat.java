package app.launch;

/** R8's outlined builder start: a new StringBuilder holding the three strings. */
public final class StringConcat {
    private StringConcat() {
    }

    public static StringBuilder start(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }
}
