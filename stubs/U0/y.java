// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (DefaultFillType) under its renamed name.
package U0;

public final class y {
    /** DefaultFillType: PathFillType.NonZero */
    public static final int a = 0;

    private y() {
    }
}
