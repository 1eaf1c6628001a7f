// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed name; the work is in t4.h.
package checks;

public final class Checks extends t4.h {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    public static void checkParameter(Object value, String paramName) {
        e(value, paramName);
    }

    public static void checkValue(Object value, String expression) {
        d(value, expression);
    }
}
