// Stand-in for androidx.compose.ui.geometry.Offset under a renamed name; P0.c_2 holds the value.
package geometry;

/**
 * An offset boxed: packed holds x (high 32 bits) and y (low 32 bits) as floats.
 */
public final class Offset extends P0.c_2 {
    public final long packed;

    public Offset(long packed) {
        super(packed);
        this.packed = packed;
    }

    /** times(factor): both coordinates multiplied by factor. */
    public static long times(float factor, long packed) {
        return c5.l_2.c(Float.intBitsToFloat((int) (packed >> 32)) * factor, Float.intBitsToFloat((int) packed) * factor);
    }
}
