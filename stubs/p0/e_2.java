// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (a = CircleShape) under its renamed name.
package p0;

/**
 * CircleShape; shapes are carried only.
 */
public final class e_2 {
    /** CircleShape */
    public static final Object a = new Object();

    private e_2() {
    }
}
