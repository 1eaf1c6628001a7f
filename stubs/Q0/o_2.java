// Stand-in for androidx.compose.ui.graphics.Canvas (AndroidCanvas) under its renamed name.
package Q0;

import android.graphics.Paint;

/**
 * A canvas over the platform canvas: d saves, b restores, m draws a path, o clips to a rect.
 */
public class o_2 {
    final android.graphics.Canvas nativeCanvas;

    public o_2(android.graphics.Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    /** save */
    public final void d() {
        nativeCanvas.save();
    }

    /** restore */
    public final void b() {
        nativeCanvas.restore();
    }

    /** drawPath(path, paint) */
    public final void m(g_2 path, Paint paint) {
        nativeCanvas.drawPath(path.path, paint);
    }

    /** clipRect(rect) with the default clip op. */
    public static void o(o_2 canvas, P0.d_2 bounds) {
        canvas.nativeCanvas.clipRect(bounds.a, bounds.b, bounds.c, bounds.d);
    }

    /** save, as PlayerBase's draw code calls it. */
    public final void save() {
        d();
    }

    /** restore, as PlayerBase's draw code calls it. */
    public final void restore() {
        b();
    }

    /** clipRect(left, top, right, bottom, clipOp); clipOp 1 (intersect) is the platform's default. */
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        // clipOp is ignored: 0 (difference) intersects here, where the library clips the rect out.
        nativeCanvas.clipRect(left, top, right, bottom);
    }
}
