// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (ReusableGraphicsLayerScope) under its renamed name.
package Q0;

/**
 * The values a graphics layer block sets: b alpha, c scaleX, e scaleY, f transform origin.
 */
public class C_2 {
    public float alpha = 1.0F;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public long transformOrigin = H_2.b;

    public final void b(float alpha) {
        this.alpha = alpha;
    }

    public final void c(float scaleX) {
        this.scaleX = scaleX;
    }

    public final void e(float scaleY) {
        this.scaleY = scaleY;
    }

    public final void f(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }
}
