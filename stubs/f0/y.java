// Stand-in for androidx.compose.animation.Scale under its renamed name.
package f0;

/** A scale transition: a the scale, b the packed transform origin. */
public final class y {
    public final float a;
    public final long b;

    public y(float scale, long transformOrigin) {
        this.a = scale;
        this.b = transformOrigin;
    }
}
