package joins;

/** R8's outlined builder end: appends both strings and returns the builder's text. */
public final class BuilderJoin {
    private BuilderJoin() {
    }

    public static String appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
