/*
 * Adapter that lets the MapCollections key set and its iterator walk an ArraySet, treating each
 * element as a key at its index. The map-only operations, colGetMap and colSetValue, throw
 * UnsupportedOperationException.
 */
package app.util.collect;

import java.util.Map;

public final class ArraySetView extends MapCollections<Object, Object> {
    public final ArraySet set;

    public ArraySetView(ArraySet arraySet) {
        this.set = arraySet;
    }

    @Override
    public final void colClear() {
        this.set.clear();
    }

    @Override
    public final Object colGetEntry(int index, int offset) {
        // The offset is ignored because a set stores one object per slot, not key/value pairs.
        return this.set.array[index];
    }

    @Override
    public final Map<Object, Object> colGetMap() {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public final int colGetSize() {
        return this.set.size;
    }

    @Override
    public final int colIndexOfKey(Object key) {
        return this.set.indexOf(key);
    }

    @Override
    public final int colIndexOfValue(Object value) {
        // Values are looked up the same way as keys, because an element fills both roles.
        return this.set.indexOf(value);
    }

    @Override
    public final void colPut(Object key, Object value) {
        this.set.add(key);
    }

    @Override
    public final void colRemoveAt(int index) {
        this.set.removeAt(index);
    }

    @Override
    public final Object colSetValue(int index, Object value) {
        throw new UnsupportedOperationException("not a map");
    }
}
