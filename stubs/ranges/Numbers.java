// Stand-in for kotlin.ranges.RangesKt under a renamed name.
package ranges;

public final class Numbers {
    private Numbers() {
    }

    /** coerceAtLeast */
    public static long atLeast(long value, long minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }
}
