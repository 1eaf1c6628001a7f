// Stand-in for the Compose geometry helper that packs two floats into one long (Offset(x, y)) under its renamed name.
package c5;

public final class l_2 {
    private l_2() {
    }

    /** Offset(x, y): x in the high 32 bits, y in the low. */
    public static long c(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
