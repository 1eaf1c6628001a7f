// Stand-in for the Compose geometry helper that packs two floats into one long (Offset(x, y)) under its renamed name.
package c5;

public final class l_2 {
    /** A cross-axis alignment's bias: -1 start, 0 centre, 1 end. */
    private final float bias;

    private l_2() {
        this.bias = 0.0F;
    }

    /** CrossAxisAlignment with the given bias (-1 start, 0 centre, 1 end). */
    public l_2(float bias) {
        this.bias = bias;
    }

    /** align(size, layoutDirection): the offset of a child with size space left over. */
    public int h(int size, y1.l_2 layoutDirection) {
        float resolved = layoutDirection == y1.l_2.Ltr ? bias : -bias;
        return Math.round(size / 2.0F * (1 + resolved));
    }

    /** Offset(x, y): x in the high 32 bits, y in the low. */
    public static long c(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
