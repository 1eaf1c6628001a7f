// Stand-in for kotlin.ResultKt under its renamed name.
package f4;

public final class a_2 {
    private a_2() {
    }

    /** createFailure */
    public static Object b(Throwable exception) {
        return new k_2(exception);
    }

    /** throwOnFailure */
    public static void e(Object value) {
        if (value instanceof k_2) {
            throw sneaky(((k_2) value).X);
        }
        kotlin.ResultKt.throwOnFailure(value);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
