// Stand-in for the dependency-injection provider type of Firebase's transport runtime.
package provider;

public interface Provider<T> {
    T get();
}
