/*
 * Keeps entries in two parallel arrays: hashes sorted ascending, and keys and values in array at
 * twice their index. A lookup binary-searches the hash, then scans the neighbours sharing it for
 * an equal key. put inserts at the insertion point the search returns by shifting both arrays;
 * removeAt shifts back and may move to a smaller array. take and free recycle arrays through
 * static pools that every map shares under the class lock.
 */
package app.util.collect;

import java.util.Map;
import java.util.Objects;

/**
 * Map kept as sorted key hashes plus keys and values interleaved in one array (key i at 2*i, its
 * value at 2*i+1). Arrays for 4 and 8 entries are pooled like ArraySet's.
 */
public class SimpleArrayMap<K, V> {
    /** Pools for capacity 4 (index 0) and 8 (index 1): each array links to the next through slot 0, its hashes in slot 1. */
    static final Object[][] pools = new Object[2][];
    /**
     * Arrays held in each pool; free stops adding at 10.
     */
    static final int[] poolSizes = new int[2];
    /**
     * Sorted ascending; a null key hashes to 0.
     */
    public int[] hashes;
    public Object[] array;
    /**
     * Entries in use; hashes and array may be longer.
     */
    public int size;

    public SimpleArrayMap() {
        // Shared empty arrays, so a new map allocates nothing until its first put.
        this.hashes = ArraySet.EMPTY_INTS;
        this.array = ArraySet.EMPTY_OBJECTS;
    }

    public SimpleArrayMap(int capacity) {
        this();
        if (capacity > 0) {
            take(capacity);
        }
    }

    private void take(int capacity) {
        if (capacity == 4 || capacity == 8) {
            // 4 >> 3 is 0 and 8 >> 3 is 1, the two pool indexes.
            int pool = capacity >> 3;
            synchronized (SimpleArrayMap.class) {
                Object[] cached = pools[pool];
                if (cached != null) {
                    // Slot 0 of a pooled array links to the next, so the pool's head moves down
                    // the chain.
                    pools[pool] = (Object[]) cached[0];
                    this.hashes = (int[]) cached[1];
                    // The link slots are cleared so they are not read as a key and a value.
                    cached[0] = null;
                    cached[1] = null;
                    poolSizes[pool]--;
                    this.array = cached;
                    return;
                }
            }
        }
        this.hashes = new int[capacity];
        // Keys and values share one array, two slots per entry.
        this.array = new Object[capacity << 1];
    }

    private static void free(int[] hashes, Object[] array, int size) {
        // Arrays of any other length are left to the garbage collector.
        if (hashes.length != 4 && hashes.length != 8) {
            return;
        }
        int pool = hashes.length >> 3;
        synchronized (SimpleArrayMap.class) {
            // At most ten arrays per pool; further ones are dropped.
            if (poolSizes[pool] < 10) {
                // Nulls the used slots down to 2, because slots 0 and 1 are overwritten next with
                // the link and the hashes.
                for (int index = (size << 1) - 1; index >= 2; index--) {
                    array[index] = null;
                }
                array[0] = pools[pool];
                array[1] = hashes;
                pools[pool] = array;
                poolSizes[pool]++;
            }
        }
    }

    /** Grows to room for at least capacity entries, keeping the current ones. */
    public void allocate(int capacity) {
        // Never shrinks: a capacity at or below the current length does nothing.
        if (this.hashes.length < capacity) {
            int[] oldHashes = this.hashes;
            Object[] oldArray = this.array;
            take(capacity);
            if (this.size > 0) {
                System.arraycopy(oldHashes, 0, this.hashes, 0, this.size);
                System.arraycopy(oldArray, 0, this.array, 0, this.size << 1);
            }
            // The old arrays return to the pool only after their entries are copied out.
            free(oldHashes, oldArray, this.size);
        }
    }

    private int indexOf(Object key, int hash) {
        int n = this.size;
        if (n == 0) {
            // -1 is ~0, so the first put inserts at index 0.
            return -1;
        }
        // Finds some slot with this hash, not necessarily the first of a run of equal hashes.
        int found = BinarySearch.find(n, hash, this.hashes);
        if (found < 0 || Objects.equals(key, this.array[found << 1])) {
            return found;
        }
        // Scans forward through the equal hashes, then backward; end stops just past the run and
        // becomes the insertion point for a new key.
        int end = found + 1;
        for (; end < n && this.hashes[end] == hash; end++) {
            if (Objects.equals(key, this.array[end << 1])) {
                return end;
            }
        }
        for (int back = found - 1; back >= 0 && this.hashes[back] == hash; back--) {
            if (Objects.equals(key, this.array[back << 1])) {
                return back;
            }
        }
        // Example: hashes [3, 5, 5, 9], key absent with hash 5: the search hits index 1, the
        // forward scan stops at 3, so ~3 is returned and put inserts after both 5s.
        return ~end;
    }

    public int indexOfKey(Object key) {
        // A null key takes hash 0 and is matched through Objects.equals like any other key.
        return indexOf(key, key == null ? 0 : key.hashCode());
    }

    public int indexOfValue(Object value) {
        // Linear scan of the odd slots; the first equal value wins, and null matches a stored
        // null.
        for (int slot = 1; slot < this.size << 1; slot += 2) {
            if (Objects.equals(value, this.array[slot])) {
                return slot >> 1;
            }
        }
        return -1;
    }

    public K keyAt(int index) {
        return (K) this.array[index << 1];
    }

    public V valueAt(int index) {
        return (V) this.array[(index << 1) + 1];
    }

    public V get(Object key) {
        int index = indexOfKey(key);
        // A missing key and a key mapped to null both give null; containsKey tells them apart.
        return index >= 0 ? valueAt(index) : null;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    public int size() {
        return this.size;
    }

    public boolean isEmpty() {
        return this.size <= 0;
    }

    public V put(K key, V value) {
        int hash = key == null ? 0 : key.hashCode();
        int index = indexOf(key, hash);
        if (index >= 0) {
            // An existing key keeps its slot and hash; only the value changes.
            int slot = (index << 1) + 1;
            V old = (V) this.array[slot];
            this.array[slot] = value;
            return old;
        }
        // Turns the negative search result back into the insertion point.
        index = ~index;
        int n = this.size;
        // Example: a full map of 12 grows to 12 + 6 = 18.
        if (n >= this.hashes.length) {
            // Same growth as ArraySet: 4, then 8, then by half.
            allocate(n < 4 ? 4 : n < 8 ? 8 : n + (n >> 1));
        }
        if (index < n) {
            // Shifts the tail of both arrays one entry right to open the slot, keeping the hashes
            // sorted.
            System.arraycopy(this.hashes, index, this.hashes, index + 1, n - index);
            System.arraycopy(this.array, index << 1, this.array, (index + 1) << 1, (n - index) << 1);
        }
        this.hashes[index] = hash;
        this.array[index << 1] = key;
        this.array[(index << 1) + 1] = value;
        this.size++;
        return null;
    }

    public V remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    /** Removes entry index; like ArraySet, arrays longer than 8 shrink when under a third is used. */
    public V removeAt(int index) {
        V old = valueAt(index);
        int n = this.size;
        // Removing the only entry hands the arrays to clear instead of shifting.
        if (n <= 1) {
            clear();
            return old;
        }
        int last = n - 1;
        int[] oldHashes = this.hashes;
        Object[] oldArray = this.array;
        // Example: 7 entries in 24 slots (7 < 8) move to capacity 8; 11 entries in 36 slots (11 <
        // 12) move to 16.
        if (oldHashes.length > 8 && n < oldHashes.length / 3) {
            take(n > 8 ? n + (n >> 1) : 8);
            // Only the entries before index are copied here; the shift below moves those after it
            // into either the new arrays or the same ones.
            System.arraycopy(oldHashes, 0, this.hashes, 0, index);
            System.arraycopy(oldArray, 0, this.array, 0, index << 1);
        }
        System.arraycopy(oldHashes, index + 1, this.hashes, index, last - index);
        System.arraycopy(oldArray, (index + 1) << 1, this.array, index << 1, (last - index) << 1);
        // Nulls the vacated last pair so the removed objects are no longer referenced.
        this.array[last << 1] = null;
        this.array[(last << 1) + 1] = null;
        this.size = last;
        return old;
    }

    public void clear() {
        if (this.size != 0) {
            // Arrays of length 4 or 8 return to a pool; the map then shares the empty arrays
            // again.
            free(this.hashes, this.array, this.size);
            this.hashes = ArraySet.EMPTY_INTS;
            this.array = ArraySet.EMPTY_OBJECTS;
            this.size = 0;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares only with a java.util.Map of the same size; this class does not itself
        // implement Map.
        if (!(obj instanceof Map) || ((Map) obj).size() != this.size) {
            return false;
        }
        Map map = (Map) obj;
        try {
            for (int index = 0; index < this.size; index++) {
                Object key = keyAt(index);
                Object value = valueAt(index);
                // A null value also needs the key to be present, so a missing key does not match a
                // stored null.
                if (!Objects.equals(value, map.get(key)) || (value == null && !map.containsKey(key))) {
                    return false;
                }
            }
            return true;
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (int index = 0; index < this.size; index++) {
            // Sums key hash XOR value hash as Map.hashCode does, using the stored key hashes.
            result += this.hashes[index] ^ Objects.hashCode(valueAt(index));
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (int index = 0; index < this.size; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            Object key = keyAt(index);
            Object value = valueAt(index);
            // A map holding itself prints "(this Map)" instead of recursing.
            sb.append(key == this ? "(this Map)" : key).append('=').append(value == this ? "(this Map)" : value);
        }
        return sb.append('}').toString();
    }
}
