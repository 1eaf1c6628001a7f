// Stand-in for androidx.compose.material3.SegmentedButtonDefaults under its renamed name.
package w0;

/**
 * SegmentedButtonDefaults: itemShape(index, count) (shapes are carried only).
 */
public final class g1 {
    /** INSTANCE */
    public static final g1 a = new g1();

    private g1() {
    }

    /** itemShape(index, count) */
    public static Object c(int index, int count, y0.o_2 composer) {
        // Every index and count gets the same shape, unlike Material3.
        return Q0.A_2.a;
    }
}
