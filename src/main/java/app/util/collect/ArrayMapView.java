/*
 * Adapter that lets the MapCollections views read and write an ArrayMap by index into the map's
 * interleaved array, where entry i's key sits at slot 2i and its value at slot 2i+1. Size, lookup,
 * put, remove and clear all pass straight through to the map.
 */
package app.util.collect;

import java.util.Map;

public final class ArrayMapView extends MapCollections<Object, Object> {
    public final ArrayMap map;

    public ArrayMapView(ArrayMap arrayMap) {
        this.map = arrayMap;
    }

    @Override
    public final Object colSetValue(int index, Object value) {
        // Entry i's value sits at slot 2i+1; for example, index 2 writes slot 5, and the value it
        // replaces is returned.
        int slot = (index << 1) + 1;
        Object[] array = this.map.array;
        Object old = array[slot];
        array[slot] = value;
        return old;
    }

    @Override
    public final void colClear() {
        this.map.clear();
    }

    @Override
    public final Object colGetEntry(int index, int offset) {
        // An offset of 0 selects the key and 1 selects the value; for example, index 3 with offset
        // 1 reads slot 7.
        return this.map.array[(index << 1) + offset];
    }

    @Override
    public final Map<Object, Object> colGetMap() {
        return this.map;
    }

    @Override
    public final int colGetSize() {
        return this.map.size;
    }

    @Override
    public final int colIndexOfKey(Object key) {
        return this.map.indexOfKey(key);
    }

    @Override
    public final int colIndexOfValue(Object value) {
        return this.map.indexOfValue(value);
    }

    @Override
    public final void colPut(Object key, Object value) {
        this.map.put(key, value);
    }

    @Override
    public final void colRemoveAt(int index) {
        this.map.removeAt(index);
    }
}
