// Stand-in for kotlin.ranges.RangesKt under its renamed name; hands on to the served class.
package x3;

public final class A_2 {
    private A_2() {
    }

    /** coerceAtLeast(value, minimum) */
    public static long m(long value, long minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    /** coerceAtMost(value, maximum) */
    public static float n(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    /** H: listOf(element) (R8 merged it into this class). */
    public static java.util.List H(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** coerceIn(value, minimum, maximum) */
    public static double p(double value, double minimum, double maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** u: CameraXExecutors.directExecutor() (R8 merged it into this class). */
    public static G.b_2 u() {
        return G.b_2.INSTANCE;
    }
}
