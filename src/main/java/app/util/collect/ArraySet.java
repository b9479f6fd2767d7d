/*
 * A Set kept in two parallel arrays: hashes holds each element's hash code in search order, array
 * holds the element at the same index, and size counts the used slots. Lookups binary-search
 * hashes, then scan the neighbouring equal hashes for the element. A miss returns the complement
 * of the insertion point, which add uses to keep the order. Arrays of length 4 and 8 are recycled
 * through a static pool shared by every instance under the class lock. Iteration goes through an
 * ArraySetView key set.
 */
package app.util.collect;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet<E> implements Collection<E>, Set<E> {
    /**
     * Shared zero-length arrays stand for every empty set; freeArrays never pools them, because
     * their length is neither 4 nor 8.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    /**
     * Heads a linked pool of free length-4 arrays: slot 0 of each pooled object array points to
     * the next one and slot 1 holds its paired hashes array. cacheSize4 counts the pool, which is
     * capped at 10; cache8 works the same way for length 8.
     */
    public static Object[] cache4;
    public static int cacheSize4;
    public static Object[] cache8;
    public static int cacheSize8;
    /**
     * array[i] is the element whose hash is hashes[i]; only indexes below size hold live entries.
     */
    public Object[] array;
    public int[] hashes;
    public ArraySetView view;
    public int size;

    public ArraySet() {
        this(0);
    }

    public ArraySet(int capacity) {
        if (capacity == 0) {
            this.hashes = EMPTY_INTS;
            this.array = EMPTY_OBJECTS;
        } else {
            allocate(capacity);
        }
        this.size = 0;
    }

    // Arrays of length 4 or 8 are taken from the shared pool when one is cached.
    public final void allocate(int capacity) {
        // Both arrays are replaced without copying, so callers must keep the old ones and copy
        // entries across themselves. A pooled pair is popped by reading the next link and the
        // hashes array from slots 0 and 1, then clearing those slots.
        if (capacity == 8) {
            synchronized (ArraySet.class) {
                Object[] cached = cache8;
                if (cached != null) {
                    this.array = cached;
                    cache8 = (Object[]) cached[0];
                    this.hashes = (int[]) cached[1];
                    cached[1] = null;
                    cached[0] = null;
                    cacheSize8--;
                    return;
                }
            }
        } else if (capacity == 4) {
            synchronized (ArraySet.class) {
                Object[] cached = cache4;
                if (cached != null) {
                    this.array = cached;
                    cache4 = (Object[]) cached[0];
                    this.hashes = (int[]) cached[1];
                    cached[1] = null;
                    cached[0] = null;
                    cacheSize4--;
                    return;
                }
            }
        }
        this.hashes = new int[capacity];
        this.array = new Object[capacity];
    }

    // Arrays of length 4 or 8 go back into the shared pool, at most ten of each length.
    public static void freeArrays(int[] hashes, Object[] array, int size) {
        // Only hashes.length is checked, so arrays of any other length are simply dropped.
        if (hashes.length == 8) {
            synchronized (ArraySet.class) {
                if (cacheSize8 < 10) {
                    // Slots 0 and 1 become the pool link and the paired hashes array, and slots 2
                    // through size-1 are nulled so the pooled array keeps no elements alive.
                    array[0] = cache8;
                    array[1] = hashes;
                    for (int index = size - 1; index >= 2; index--) {
                        array[index] = null;
                    }
                    cache8 = array;
                    cacheSize8++;
                }
            }
            return;
        }
        if (hashes.length == 4) {
            synchronized (ArraySet.class) {
                if (cacheSize4 < 10) {
                    array[0] = cache4;
                    array[1] = hashes;
                    for (int index = size - 1; index >= 2; index--) {
                        array[index] = null;
                    }
                    cache4 = array;
                    cacheSize4++;
                }
            }
        }
    }

    @Override
    public final boolean add(E element) {
        int index;
        int hash;
        if (element == null) {
            index = indexOfNull();
            hash = 0;
        } else {
            int hashCode = element.hashCode();
            index = indexOfHashed(hashCode, element);
            hash = hashCode;
        }
        // A non-negative index means the element is already present; otherwise ~index is the slot
        // that keeps hashes in order.
        if (index >= 0) {
            return false;
        }
        int insertAt = ~index;
        int oldSize = this.size;
        int[] oldHashes = this.hashes;
        if (oldSize >= oldHashes.length) {
            // Growth: fewer than 4 entries grows to 4, 4 to 7 grows to 8, and 8 or more grows by
            // half again; for example, a full set of 8 grows to 12.
            int newCapacity = 4;
            if (oldSize >= 8) {
                newCapacity = (oldSize >> 1) + oldSize;
            } else if (oldSize >= 4) {
                newCapacity = 8;
            }
            Object[] oldArray = this.array;
            allocate(newCapacity);
            int[] newHashes = this.hashes;
            // Entries are copied before freeArrays runs, because pooling overwrites the old
            // arrays' first two slots.
            if (newHashes.length > 0) {
                System.arraycopy(oldHashes, 0, newHashes, 0, oldHashes.length);
                System.arraycopy(oldArray, 0, this.array, 0, oldArray.length);
            }
            freeArrays(oldHashes, oldArray, this.size);
        }
        int currentSize = this.size;
        // Entries from insertAt onward shift right by one; for example, inserting at 1 into size 3
        // moves slots 1–2 into 2–3.
        if (insertAt < currentSize) {
            int[] hashes = this.hashes;
            int next = insertAt + 1;
            System.arraycopy(hashes, insertAt, hashes, next, currentSize - insertAt);
            Object[] array = this.array;
            System.arraycopy(array, insertAt, array, next, this.size - insertAt);
        }
        this.hashes[insertAt] = hash;
        this.array[insertAt] = element;
        this.size++;
        return true;
    }

    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        // Room is reserved once for the current size plus the whole collection, so the add loop
        // below never has to grow.
        int newSize = collection.size() + this.size;
        int[] oldHashes = this.hashes;
        if (oldHashes.length < newSize) {
            Object[] oldArray = this.array;
            allocate(newSize);
            int currentSize = this.size;
            if (currentSize > 0) {
                System.arraycopy(oldHashes, 0, this.hashes, 0, currentSize);
                System.arraycopy(oldArray, 0, this.array, 0, this.size);
            }
            freeArrays(oldHashes, oldArray, this.size);
        }
        boolean changed = false;
        for (E element : collection) {
            changed |= add(element);
        }
        return changed;
    }

    @Override
    public final void clear() {
        int currentSize = this.size;
        // Nothing happens when size is 0, even if the constructor allocated arrays.
        if (currentSize != 0) {
            freeArrays(this.hashes, this.array, currentSize);
            this.hashes = EMPTY_INTS;
            this.array = EMPTY_OBJECTS;
            this.size = 0;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        Iterator<?> it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            // With equal sizes, finding every element here in the other set is enough to prove
            // equality.
            if (this.size != set.size()) {
                return false;
            }
            try {
                for (int index = 0; index < this.size; index++) {
                    if (!set.contains(this.array[index])) {
                        return false;
                    }
                }
                return true;
            } catch (NullPointerException | ClassCastException e) {
            }
        }
        return false;
    }

    /**
     * Returns key's index, or the complement of its insertion point. After a hash match whose
     * element differs, it scans forward and then backward through the run of equal hashes. If key
     * is still missing, the insertion point is just past the run; for example, a run at 2–4 gives
     * ~5, which is -6.
     */
    public final int indexOfHashed(int hash, Object key) {
        int currentSize = this.size;
        if (currentSize == 0) {
            return -1;
        }
        int found = BinarySearch.find(currentSize, hash, this.hashes);
        if (found < 0 || key.equals(this.array[found])) {
            return found;
        }
        int end = found + 1;
        while (end < currentSize && this.hashes[end] == hash) {
            if (key.equals(this.array[end])) {
                return end;
            }
            end++;
        }
        for (int back = found - 1; back >= 0 && this.hashes[back] == hash; back--) {
            if (key.equals(this.array[back])) {
                return back;
            }
        }
        return ~end;
    }

    /**
     * Same search as indexOfHashed, but using hash 0 and a check for null. Non-null elements whose
     * hash code is 0 share that run and are skipped.
     */
    public final int indexOfNull() {
        int currentSize = this.size;
        if (currentSize == 0) {
            return -1;
        }
        int found = BinarySearch.find(currentSize, 0, this.hashes);
        if (found < 0 || this.array[found] == null) {
            return found;
        }
        int end = found + 1;
        while (true) {
            if (end >= currentSize || this.hashes[end] != 0) {
                break;
            }
            if (this.array[end] == null) {
                return end;
            }
            end++;
        }
        for (int back = found - 1; back >= 0 && this.hashes[back] == 0; back--) {
            if (this.array[back] == null) {
                return back;
            }
        }
        return ~end;
    }

    public final int indexOf(Object obj) {
        return obj == null ? indexOfNull() : indexOfHashed(obj.hashCode(), obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.size <= 0;
    }

    @Override
    public final Iterator<E> iterator() {
        // The view and its key set are built once; each call asks the cached key set for an
        // iterator.
        if (this.view == null) {
            this.view = new ArraySetView(this);
        }
        MapCollections mapCollections = this.view;
        if (mapCollections.keySetCache == null) {
            mapCollections.keySetCache = mapCollections.new KeySet();
        }
        return mapCollections.keySetCache.iterator();
    }

    public final void removeAt(int index) {
        Object[] oldArray = this.array;
        Object removed = oldArray[index];
        int oldSize = this.size;
        // Removing the only element sends the arrays to the pool and falls back to the shared
        // empty arrays.
        if (oldSize <= 1) {
            freeArrays(this.hashes, oldArray, oldSize);
            this.hashes = EMPTY_INTS;
            this.array = EMPTY_OBJECTS;
            this.size = 0;
            return;
        }
        int[] oldHashes = this.hashes;
        // The arrays are kept when they hold at most 8 slots or are at least a third full. The
        // tail shifts left, and the freed last slot is nulled so the removed element is not
        // retained.
        if (oldHashes.length <= 8 || oldSize >= oldHashes.length / 3) {
            int newSize = oldSize - 1;
            this.size = newSize;
            if (index < newSize) {
                int next = index + 1;
                System.arraycopy(oldHashes, next, oldHashes, index, newSize - index);
                Object[] array = this.array;
                System.arraycopy(array, next, array, index, this.size - index);
            }
            this.array[this.size] = null;
            return;
        }
        // Otherwise the set shrinks to 1.5 times the old size, or to 8 if the old size is 8 or
        // less, copying around the removed index. For example, 5 entries in 30 slots move into
        // arrays of 8.
        allocate(oldSize > 8 ? oldSize + (oldSize >> 1) : 8);
        this.size--;
        if (index > 0) {
            System.arraycopy(oldHashes, 0, this.hashes, 0, index);
            System.arraycopy(oldArray, 0, this.array, 0, index);
        }
        int newSize = this.size;
        if (index < newSize) {
            int next = index + 1;
            System.arraycopy(oldHashes, next, this.hashes, index, newSize - index);
            System.arraycopy(oldArray, next, this.array, index, this.size - index);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object[] toArray() {
        Object[] result = new Object[this.size];
        System.arraycopy(this.array, 0, result, 0, this.size);
        return result;
    }

    @Override
    public final <T> T[] toArray(T[] target) {
        // A target that is too small is replaced by a new array of the same component type, and a
        // larger one gets null just after the last element.
        if (target.length < this.size) {
            target = (T[]) Array.newInstance(target.getClass().getComponentType(), this.size);
        }
        System.arraycopy(this.array, 0, target, 0, this.size);
        int currentSize = this.size;
        if (target.length > currentSize) {
            target[currentSize] = null;
        }
        return target;
    }

    @Override
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        // Starts with 14 characters per element; an element that is this set prints as (this Set)
        // instead of recursing.
        StringBuilder sb = new StringBuilder(this.size * 14);
        sb.append('{');
        for (int index = 0; index < this.size; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            Object obj = this.array[index];
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final boolean remove(Object obj) {
        int index = indexOf(obj);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        boolean changed = false;
        for (Object obj : collection) {
            changed |= remove(obj);
        }
        return changed;
    }

    @Override
    public final int hashCode() {
        // Sums the stored hashes, with null counted as 0, following the Set rule that equal sets
        // must have equal hash codes.
        int[] hashes = this.hashes;
        int currentSize = this.size;
        int result = 0;
        for (int index = 0; index < currentSize; index++) {
            result += hashes[index];
        }
        return result;
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        boolean changed = false;
        // Walks backward so that removeAt's left shift only moves entries that have already been
        // checked.
        for (int index = this.size - 1; index >= 0; index--) {
            if (!collection.contains(this.array[index])) {
                removeAt(index);
                changed = true;
            }
        }
        return changed;
    }
}
