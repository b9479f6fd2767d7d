package app.solver;

/** A fixed-size pool of reusable objects. */
public final class ObjectPool {
    public final Object[] items;

    public ObjectPool(int capacity) {
        this.items = new Object[capacity];
    }
}
