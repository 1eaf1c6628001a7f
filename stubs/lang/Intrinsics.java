// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed package with its real member names; the work is in t4.h.
package lang;

/**
 * The null checks the code calls under their real names.
 */
public final class Intrinsics extends t4.h {
    private Intrinsics() {
    }

    /** checkNotNull(value): NullPointerException when value is null. */
    public static void checkNotNull(Object value) {
        b(value);
    }

    /** checkNotNullExpressionValue(value, expression) */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        d(value, expression);
    }

    /** areEqual(first, second): equals, with null equal only to null. */
    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    /** checkNotNullParameter(value, paramName) */
    public static void checkNotNullParameter(Object value, String paramName) {
        e(value, paramName);
    }
}
