// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed name; the work is in t4.h.
package checks;

public final class Checks extends t4.h {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    public static void checkNotNull(Object value) {
        b(value);
    }

    public static void checkParameter(Object value, String paramName) {
        e(value, paramName);
    }

    public static void checkValue(Object value, String expression) {
        d(value, expression);
    }

    /** media3's Assertions.checkState, merged into this name by R8. */
    public static void checkState(boolean expression) {
        i2.a_2.j(expression);
    }

    /** media3's Assertions.checkArgument, merged into this name by R8. */
    public static void checkArgument(boolean expression) {
        androidx.media3.common.util.Assertions.checkArgument(expression);
    }
}
