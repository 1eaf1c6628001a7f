// Stand-in for kotlin.ranges.RangesKt under its renamed name; hands on to the served class.
package x3;

public final class A_2 {
    private A_2() {
    }

    /** coerceAtMost(value, maximum) */
    public static float n(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    /** H: listOf(element) (R8 merged it into this class). */
    public static java.util.List H(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
