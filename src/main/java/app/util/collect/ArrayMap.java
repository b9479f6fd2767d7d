/*
 * A Map built on SimpleArrayMap's parallel hash array and interleaved key/value array, with its
 * entry, key and value views created lazily. Every view comes from one ArrayMapView, made on first
 * use and kept in view. That view's MapCollections caches each view object, so repeated calls
 * return the same instance.
 */
package app.util.collect;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class ArrayMap<K, V> extends SimpleArrayMap<K, V> implements Map<K, V> {
    /**
     * Created by the first call to entrySet, keySet or values, then reused by all three.
     */
    public ArrayMapView view;

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        if (this.view == null) {
            this.view = new ArrayMapView(this);
        }
        MapCollections mapCollections = this.view;
        if (mapCollections.entrySetCache == null) {
            mapCollections.entrySetCache = mapCollections.new EntrySet();
        }
        return mapCollections.entrySetCache;
    }

    @Override
    public final Set<K> keySet() {
        if (this.view == null) {
            this.view = new ArrayMapView(this);
        }
        MapCollections mapCollections = this.view;
        if (mapCollections.keySetCache == null) {
            mapCollections.keySetCache = mapCollections.new KeySet();
        }
        return mapCollections.keySetCache;
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        allocate(map.size() + this.size);
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection<V> values() {
        if (this.view == null) {
            this.view = new ArrayMapView(this);
        }
        MapCollections mapCollections = this.view;
        if (mapCollections.valuesCache == null) {
            mapCollections.valuesCache = mapCollections.new ValuesCollection();
        }
        return mapCollections.valuesCache;
    }

    public ArrayMap() {
    }

    public ArrayMap(int capacity) {
        super(capacity);
    }

    /**
     * Copy constructor; a null argument leaves the map empty.
     */
    public ArrayMap(ArrayMap arrayMap) {
        if (arrayMap != null) {
            int otherSize = arrayMap.size;
            allocate(this.size + otherSize);
            int currentSize = this.size;
            int index = 0;
            // When this map is empty, the other map's hashes and its interleaved key/value slots
            // are copied in bulk; there are two slots per entry, hence otherSize << 1, and the
            // copy keeps the existing order. Otherwise each entry goes through put.
            if (currentSize == 0) {
                if (otherSize > 0) {
                    System.arraycopy(arrayMap.hashes, 0, this.hashes, 0, otherSize);
                    System.arraycopy(arrayMap.array, 0, this.array, 0, otherSize << 1);
                    this.size = otherSize;
                }
            } else {
                for (; index < otherSize; index++) {
                    put((K) arrayMap.keyAt(index), (V) arrayMap.valueAt(index));
                }
            }
        }
    }
}
