package app.util.collect;

/** Binary search over the sorted hash arrays of ArraySet and SimpleArrayMap. */
final class BinarySearch {
    private BinarySearch() {
    }

    /** Index of value among the first size sorted entries, or ~insertion point when absent. */
    static int find(int size, int value, int[] sorted) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int found = sorted[mid];
            if (found < value) {
                low = mid + 1;
            } else if (found > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }
}
