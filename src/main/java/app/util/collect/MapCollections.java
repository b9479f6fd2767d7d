/*
 * Gives an array-backed map or set its java.util collection views: an entry set, a key set and a
 * values collection. The views hold no data and reach the owner only through the abstract col
 * hooks. Each view reads size and slots live, so it follows the owner's changes. Removing through
 * a view or its iterator goes to colRemoveAt. One iterator class serves all three views, choosing
 * entries, keys or values by its offset. Entries are index-bound views, not snapshots.
 */
package app.util.collect;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * The entry set, key set and values of an array-backed map or set, all backed by the col* hooks
 * and created once by their owner.
 */
public abstract class MapCollections<K, V> {
    public EntrySet entrySetCache;
    public KeySet keySetCache;
    public ValuesCollection valuesCache;

    public abstract int colGetSize();

    /** Offset 0 reads the key of entry index, offset 1 its value. */
    public abstract Object colGetEntry(int index, int offset);

    public abstract int colIndexOfKey(Object key);

    public abstract int colIndexOfValue(Object value);

    public abstract Map<K, V> colGetMap();

    public abstract void colPut(K key, V value);

    public abstract V colSetValue(int index, V value);

    public abstract void colRemoveAt(int index);

    public abstract void colClear();

    /** Walks the entries in slot order; offset -1 yields entries, 0 keys, 1 values. */
    final class ArrayIterator<T> implements Iterator<T> {
        final int offset;
        int index;
        /**
         * True only between next and one remove, so two removes in a row, or a remove before next,
         * throw.
         */
        boolean canRemove;

        ArrayIterator(int offset) {
            this.offset = offset;
        }

        @Override
        public boolean hasNext() {
            // Reads the size each time, so removals during iteration shorten the walk.
            return index < colGetSize();
        }

        @Override
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            canRemove = true;
            int at = index++;
            // A new Entry is made at each step and bound to its index; keys and values are read
            // directly.
            return (T) (offset < 0 ? new Entry(at) : colGetEntry(at, offset));
        }

        @Override
        public void remove() {
            if (!canRemove) {
                throw new IllegalStateException();
            }
            canRemove = false;
            // Steps back because later entries are expected to shift down one slot: after next
            // returned entry 2, index is 3, remove deletes entry 2 and the next call reads
            // whatever moved into slot 2.
            colRemoveAt(--index);
        }
    }

    /** Entry index of the owner, read and written through the hooks. */
    final class Entry implements Map.Entry<K, V> {
        /**
         * Bound to a slot, not a key: if an earlier entry is removed, this reads whatever moved
         * into that slot.
         */
        final int index;

        Entry(int index) {
            this.index = index;
        }

        @Override
        public K getKey() {
            return (K) colGetEntry(index, 0);
        }

        @Override
        public V getValue() {
            return (V) colGetEntry(index, 1);
        }

        @Override
        public V setValue(V value) {
            return colSetValue(index, value);
        }

        @Override
        public boolean equals(Object obj) {
            // Follows the Map.Entry contract, so it equals any map's entry with an equal key and
            // value; nulls compare through Objects.equals.
            return obj instanceof Map.Entry && Objects.equals(getKey(), ((Map.Entry) obj).getKey())
                    && Objects.equals(getValue(), ((Map.Entry) obj).getValue());
        }

        @Override
        public int hashCode() {
            // Key hash XOR value hash, as Map.Entry specifies; a null side counts as 0.
            return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
        }

        @Override
        public String toString() {
            return getKey() + "=" + getValue();
        }
    }

    public final class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        @Override
        public int size() {
            return colGetSize();
        }

        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return new ArrayIterator<>(-1);
        }

        @Override
        public boolean contains(Object obj) {
            if (!(obj instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) obj;
            int index = colIndexOfKey(entry.getKey());
            // A key present with a different value does not count.
            return index >= 0 && Objects.equals(colGetEntry(index, 1), entry.getValue());
        }

        @Override
        public boolean add(Map.Entry<K, V> entry) {
            // colPut replaces any value already under the key; the result is true unless an equal
            // key and value pair was already there.
            boolean had = contains(entry);
            colPut(entry.getKey(), entry.getValue());
            return !had;
        }

        @Override
        public boolean remove(Object obj) {
            if (!contains(obj)) {
                return false;
            }
            // contains has just found the key, so this index is not negative.
            colRemoveAt(colIndexOfKey(((Map.Entry) obj).getKey()));
            return true;
        }

        @Override
        public void clear() {
            colClear();
        }
    }

    public final class KeySet extends AbstractSet<K> {
        @Override
        public int size() {
            return colGetSize();
        }

        @Override
        public Iterator<K> iterator() {
            return new ArrayIterator<>(0);
        }

        @Override
        public boolean contains(Object obj) {
            return colIndexOfKey(obj) >= 0;
        }

        @Override
        public boolean remove(Object obj) {
            int index = colIndexOfKey(obj);
            if (index < 0) {
                return false;
            }
            colRemoveAt(index);
            return true;
        }

        @Override
        public void clear() {
            colClear();
        }
    }

    public final class ValuesCollection extends AbstractCollection<V> {
        @Override
        public int size() {
            return colGetSize();
        }

        @Override
        public Iterator<V> iterator() {
            return new ArrayIterator<>(1);
        }

        @Override
        public boolean contains(Object obj) {
            // Found through colIndexOfValue, so remove deletes only the single entry at the index
            // it reports, even when several hold an equal value.
            return colIndexOfValue(obj) >= 0;
        }

        @Override
        public boolean remove(Object obj) {
            int index = colIndexOfValue(obj);
            if (index < 0) {
                return false;
            }
            colRemoveAt(index);
            return true;
        }

        @Override
        public void clear() {
            colClear();
        }
    }
}
