// Stand-in for kotlin.ranges.RangesKt under its renamed name; hands on to the served class.
package x3;

public final class A_2 {
    private A_2() {
    }

    /** coerceAtMost(value, maximum) */
    public static float n(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }
}
