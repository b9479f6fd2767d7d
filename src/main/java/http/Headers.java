package http;

import java.util.ArrayList;
import java.util.List;

/** Header fields in the order they were read; a name may repeat. */
public final class Headers {
    private final List<String> namesAndValues;

    Headers(List<String> namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public int size() {
        return namesAndValues.size() / 2;
    }

    public String name(int index) {
        return namesAndValues.get(index * 2);
    }

    public String value(int index) {
        return namesAndValues.get(index * 2 + 1);
    }

    public static final class Builder {
        private final List<String> namesAndValues = new ArrayList<>();

        /** Adds a field; the value loses its surrounding white space. */
        public Builder add(String name, String value) {
            namesAndValues.add(name);
            namesAndValues.add(value.trim());
            return this;
        }

        public Headers build() {
            return new Headers(new ArrayList<>(namesAndValues));
        }
    }
}
