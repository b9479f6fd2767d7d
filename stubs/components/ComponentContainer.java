// Stand-in for Firebase's ComponentContainer: the components a factory may ask for.
package components;

import java.util.function.Supplier;

public interface ComponentContainer {
    <T> T get(Class<T> type);

    <T> Supplier<T> getProvider(Class<T> type);
}
