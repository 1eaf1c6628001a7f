// Stand-in for androidx.compose.ui.graphics.Color.Companion (and Color.copy) under its renamed name.
package Q0;

/**
 * Colours as Compose packs them in a long: an sRGB colour is its ARGB int in the high 32 bits.
 */
public final class q_2 {
    /** Black */
    public static final long b = A_2.b(0xFF000000L);
    /** White */
    public static final long c = A_2.b(0xFFFFFFFFL);
    /** Transparent */
    public static final long f = A_2.b(0x00000000L);
    /** Unspecified */
    public static final long g = 0x10L;

    private q_2() {
    }

    /** copy(color, alpha): the same colour with the given alpha. */
    public static long b(float alpha, long color) {
        // Reads any colour as sRGB; the library keeps other colour spaces.
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return A_2.b((a << 24) | (argb & 0xFFFFFFL));
    }
}
