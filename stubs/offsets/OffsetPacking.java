// Stand-in for androidx.compose.ui.geometry.OffsetKt (Offset(x, y)) under a renamed package.
package offsets;

public final class OffsetPacking {
    private OffsetPacking() {
    }

    /** offsetOf(x, y): x in the high 32 bits, y in the low 32 bits, as floats. */
    public static long offsetOf(float x, float y) {
        return ((Float.floatToRawIntBits(x) & 0xffffffffL) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
