// Stand-in for androidx.media3.common.util.Util under its renamed name.
package i2;

import android.os.Build;

/** Platform helpers; a_3 is the device's SDK level. */
public final class w_2 {
    /** Util.SDK_INT */
    public static final int a_3 = Build.VERSION.SDK_INT;

    private w_2() {
    }

    /** Util.areEqual(o1, o2): equal, or both null. */
    public static boolean a(Object o1, Object o2) {
        return java.util.Objects.equals(o1, o2);
    }

    /**
     * Util.binarySearchCeil(array, value, inclusive, stayInBounds false): the first index whose
     * element is at least value (inclusive) or above it; array.length when there is none. The
     * array must be sorted ascending.
     */
    public static int b(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            // With duplicates and inclusive, this finds the first equal index: {1,2,2,3} and 2
            // give 1, where media3 gives 2.
            if (array[mid] < value || (!inclusive && array[mid] == value)) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }
}
