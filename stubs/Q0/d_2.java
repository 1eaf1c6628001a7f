// Stand-in for androidx.compose.ui.graphics.AndroidCanvas_androidKt (nativeCanvas) under its renamed name.
package Q0;

/** a: the platform canvas a canvas draws on. */
public final class d_2 {
    private d_2() {
    }

    public static android.graphics.Canvas a(o_2 canvas) {
        return canvas.nativeCanvas;
    }
}
