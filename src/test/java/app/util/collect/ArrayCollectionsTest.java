/*
 * Checks ArrayMap and ArraySet as ordinary Map and Set, including null keys, colliding hashes and
 * write-through views. Both keep a hashes array whose length shows growth and shrinking, and
 * cleared backing arrays are handed to later instances of the same capacity. The equality checks
 * run both ways against JDK collections.
 */
package app.util.collect;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class ArrayCollectionsTest {
    @Test
    public void arrayMapWorksAsMapThroughItsViews() {
        Map<String, Integer> map = new ArrayMap<>();
        map.put("b", 2);
        map.put("a", 1);
        map.put(null, 0);
        assertEquals(Integer.valueOf(1), map.put("a", 11));
        assertEquals(Integer.valueOf(11), map.get("a"));
        assertEquals(Integer.valueOf(0), map.get(null));
        assertEquals(Integer.valueOf(2), map.remove("b"));
        assertNull(map.remove("b"));

        // setValue on an entry writes through to the map.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            entry.setValue(entry.getValue() + 1);
        }
        assertEquals(Integer.valueOf(12), map.get("a"));
        assertEquals(Integer.valueOf(1), map.get(null));
        // The key view is cached, so the same object comes back each time.
        assertSame(map.keySet(), map.keySet());
        map.put("c", 3);
        Iterator<String> keys = map.keySet().iterator();
        while (keys.hasNext()) {
            if ("a".equals(keys.next())) {
                keys.remove();
            }
        }
        // Removal through the values view finds the entry by value, here null=1.
        assertTrue(map.values().remove(1));
        assertEquals(Map.of("c", 3), map);
        assertEquals(map, Map.of("c", 3));
        assertEquals("{c=3}", map.toString());
        map.entrySet().clear();
        assertTrue(map.isEmpty());
    }

    @Test
    public void arraySetWorksAsSetWithRemovingIterator() {
        Set<String> set = new ArraySet<>();
        assertTrue(set.add("Aa"));
        assertTrue(set.add("BB")); // same hash as "Aa"
        assertTrue(set.add(null));
        assertFalse(set.add("BB"));
        assertTrue(set.contains("BB") && set.contains(null));
        Iterator<String> it = set.iterator();
        while (it.hasNext()) {
            if ("Aa".equals(it.next())) {
                it.remove();
            }
        }
        assertEquals(new HashSet<>(Arrays.asList(null, "BB")), set);
        assertEquals(set, new HashSet<>(Arrays.asList("BB", null)));
        // null adds 0 to the set hash, so only "BB" counts.
        assertEquals("BB".hashCode(), set.hashCode());
        assertTrue(set.remove(null));
        assertFalse(set.remove("Aa"));
        assertArrayEquals(new Object[] {"BB"}, set.toArray());
    }

    @Test
    public void arraysGrowPastFourAndEightAndShrink() {
        ArrayMap<Integer, Integer> map = new ArrayMap<>();
        ArraySet<Integer> set = new ArraySet<>();
        // Entry i+1 fixes the length: up to 4 entries fit in 4, up to 8 in 8, then each step grows
        // by half, giving 12, 18 and 27.
        int[] capacities = {4, 4, 4, 4, 8, 8, 8, 8, 12, 12, 12, 12, 18, 18, 18, 18, 18, 18, 27};
        for (int i = 0; i < capacities.length; i++) {
            map.put(i, -i);
            set.add(i);
            assertEquals(capacities[i], map.hashes.length);
            assertEquals(capacities[i], set.hashes.length);
        }
        // This removal leaves 7 entries, and the arrays shrink from 27 to 8.
        for (int i = 18; i >= 7; i--) {
            map.remove(i);
            set.remove(i);
        }
        assertEquals(8, map.hashes.length);
        assertEquals(8, set.hashes.length);
        for (int i = 0; i < 7; i++) {
            assertEquals(Integer.valueOf(-i), map.get(i));
            assertTrue(set.contains(i));
        }
    }

    @Test
    public void pooledArraysAreHandedOutClean() {
        ArraySet<String> set = new ArraySet<>();
        ArrayMap<String, String> map = new ArrayMap<>();
        for (String s : List.of("a", "b", "c", "d", "e")) {
            set.add(s);
            map.put(s, s);
        }
        // Five entries give capacity 8, and the map's array holds a key and a value per slot, so
        // it has 16 cells.
        Object[] setArray = set.array;
        Object[] mapArray = map.array;
        set.clear();
        map.clear();
        // Same-capacity collections receive the freed arrays, emptied to nulls.
        ArraySet<String> nextSet = new ArraySet<>(8);
        ArrayMap<String, String> nextMap = new ArrayMap<>(8);
        assertSame(setArray, nextSet.array);
        assertSame(mapArray, nextMap.array);
        assertArrayEquals(new Object[8], nextSet.array);
        assertArrayEquals(new Object[16], nextMap.array);
    }

    @Test
    public void copiesAndPutAllKeepEntries() {
        ArrayMap<String, Integer> source = new ArrayMap<>();
        source.put("x", 1);
        source.put("y", 2);
        ArrayMap<String, Integer> copy = new ArrayMap<>(source);
        assertEquals(source, copy);
        // The copy is independent, so source keeps 2 entries.
        copy.put("z", 3);
        assertEquals(2, source.size());
        // putAll overwrites x with 5 and adds w.
        copy.putAll(Map.of("w", 4, "x", 5));
        assertEquals(Map.of("w", 4, "x", 5, "y", 2, "z", 3), copy);
        Map<String, Integer> withNull = new ArrayMap<>();
        withNull.put("k", null);
        // A null value does not match a different key's entry.
        assertFalse(withNull.equals(Map.of("j", 1)));
        assertTrue(withNull.equals(new HashMap<>(withNull)));
    }
}
