// Stand-in for androidx.compose.ui.graphics.ColorKt and RectangleShapeKt under their merged renamed name.
package Q0;

/**
 * Color(argb) and RectangleShape.
 */
public final class A_2 {
    /** RectangleShape */
    public static final Object a = new Object();

    private A_2() {
    }

    /** Path(): a new empty path. */
    public static g_2 f() {
        return new g_2();
    }

    /** Color(argb): the ARGB value moved into the high 32 bits. */
    public static long b(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
