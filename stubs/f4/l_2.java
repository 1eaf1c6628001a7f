// Stand-in for a boxed kotlin.Result under its renamed name.
package f4;

public final class l_2 {
    public final Object X;

    public l_2(Object value) {
        this.X = value;
    }

    /** exceptionOrNull of an unboxed result value. */
    public static Throwable a(Object value) {
        return value instanceof k_2 ? ((k_2) value).X : null;
    }
}
