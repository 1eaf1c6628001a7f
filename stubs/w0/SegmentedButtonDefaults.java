// Stand-in for androidx.compose.material3.SegmentedButtonDefaults under the w0 package.
package w0;

/**
 * SegmentedButtonDefaults under its real name; w0.g1 holds the work.
 */
public final class SegmentedButtonDefaults {
    /** INSTANCE */
    public static final SegmentedButtonDefaults INSTANCE = new SegmentedButtonDefaults();

    private SegmentedButtonDefaults() {
    }

    /** itemShape(index, count) */
    public static Object c(int index, int count, y0.o_2 composer) {
        return g1.c(index, count, composer);
    }
}
