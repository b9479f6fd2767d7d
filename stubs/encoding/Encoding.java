// Stand-in for Firebase transport's Encoding: a named payload encoding.
package encoding;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
