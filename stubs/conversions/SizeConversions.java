// Stand-in for androidx.compose.ui.unit.IntSizeKt (toSize) under a renamed package.
package conversions;

public final class SizeConversions {
    private SizeConversions() {
    }

    /** toSize(intSize): width and height (ints, high and low 32 bits) packed again as floats. */
    public static long toSize(long intSize) {
        long width = Float.floatToRawIntBits((float) (int) (intSize >> 32)) & 0xffffffffL;
        long height = Float.floatToRawIntBits((float) (int) intSize) & 0xffffffffL;
        return (width << 32) | height;
    }
}
