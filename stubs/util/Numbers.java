// Stand-in for Kotlin stdlib helpers (CollectionsKt.listOf, RangesKt.coerceAtLeast/coerceAtMost) merged under a renamed name.
package util;

import java.util.List;

/**
 * Static stdlib helpers the code calls under other names.
 */
public final class Numbers {
    private Numbers() {
    }

    /** listOf(element): a one-element read-only list. */
    public static <T> List<T> toCameraId(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** coerceAtLeast(value, minimum). */
    public static long max(long value, long minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    /** coerceAtMost(value, maximum). */
    public static long min(long value, long maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }
}
