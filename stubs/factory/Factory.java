// Stand-in for the dependency-injection factory type of Firebase's transport runtime.
package factory;

public interface Factory<T> {
    T get();
}
