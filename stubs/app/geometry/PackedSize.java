// Stand-in for androidx.compose.ui.geometry.Size (a width and height packed as two floats) under a renamed name.
package app.geometry;

/**
 * A size packed into one long: the width's float bits high, the height's low.
 */
public final class PackedSize {
    /** Both halves NaN: no size given. */
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    /** True when the width or the height is zero or less. */
    public static boolean isEmpty(long packed) {
        float width = Float.intBitsToFloat((int) (packed >>> 32));
        float height = Float.intBitsToFloat((int) packed);
        return width <= 0f || height <= 0f;
    }
}
