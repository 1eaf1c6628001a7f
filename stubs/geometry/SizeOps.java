// Stand-in for androidx.compose.ui.geometry.Size's accessors under a renamed name.
package geometry;

/** A size packed in a long: width in the high 32 bits, height in the low, as floats. */
public final class SizeOps {
    private SizeOps() {
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
