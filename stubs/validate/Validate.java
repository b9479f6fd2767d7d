// Stand-in for the Facebook SDK's Validate: argument checks.
package validate;

public final class Validate {
    public static void notNull(String name, Object arg) {
        if (arg == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }
}
