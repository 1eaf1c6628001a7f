// Stand-in for androidx.compose.ui.geometry.Offset under a renamed name; P0.c_2 holds the value.
package geometry;

/**
 * An offset boxed: packed holds x (high 32 bits) and y (low 32 bits) as floats.
 */
public final class Offset extends P0.c_2 {
    /** Offset.Zero packed: (0, 0). */
    public static final long ZERO = 0L;
    /** Offset.Unspecified packed: both coordinates NaN. */
    public static final long UNSPECIFIED = 0x7fc000007fc00000L;

    public final long packed;
    /** The packed value under its real name. */
    public final long packedValue;

    public Offset(long packed) {
        super(packed);
        this.packed = packed;
        this.packedValue = packed;
    }

    /** getX(packed): the x coordinate. */
    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** times(factor): both coordinates multiplied by factor. */
    public static long times(float factor, long packed) {
        return c5.l_2.c(Float.intBitsToFloat((int) (packed >> 32)) * factor, Float.intBitsToFloat((int) packed) * factor);
    }
}
