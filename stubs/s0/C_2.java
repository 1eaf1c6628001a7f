// Stand-in for the Offset animation constants (Offset.VectorConverter and the visibility threshold) under their renamed name.
package s0;

public final class C_2 {
    /** Offset.VectorConverter: the packed long as two floats. */
    public static final g0.j0_2 b = new g0.j0_2(value -> value, value -> value);
    /** Visibility threshold: Offset(0.5f, 0.5f) packed. */
    public static final long c = ((long) Float.floatToRawIntBits(0.5f) << 32)
            | (Float.floatToRawIntBits(0.5f) & 0xffffffffL);

    private C_2() {
    }
}
