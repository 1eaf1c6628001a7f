// Stand-in for androidx.compose.ui.geometry.Offset (packed x/y floats in a long) under its renamed name.
package P0;

public class c_2 {
    /** Offset.Zero */
    public static final long b = 0L;

    /** packed value */
    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    /** copy with defaults: mask 3 keeps both x and y. */
    public static long a(long packed, int mask) {
        return packed;
    }
}
