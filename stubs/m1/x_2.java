// Stand-in for androidx.compose.ui.text.TextRange (packed start/end) under its renamed name.
package m1;

/** b collapsed, e min, d max of a range packed as start in the high 32 bits and end in the low. */
public final class x_2 {
    private x_2() {
    }

    private static int start(long range) {
        return (int) (range >> 32);
    }

    private static int end(long range) {
        return (int) (range & 0xffffffffL);
    }

    public static boolean b(long range) {
        return start(range) == end(range);
    }

    public static int d(long range) {
        return Math.max(start(range), end(range));
    }

    public static int e(long range) {
        return Math.min(start(range), end(range));
    }

    /** a: equality of two packed ranges. */
    public static boolean a(long range, long other) {
        return range == other;
    }
}
