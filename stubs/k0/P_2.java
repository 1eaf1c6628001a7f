// Stand-in for androidx.compose.foundation.layout.PaddingValues under its renamed name.
package k0;

/**
 * Padding values; carried only.
 */
public final class P_2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    /** top, under the name the padding node reads */
    public final float b;

    public P_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.b = top;
    }

    /** calculateLeftPadding(layoutDirection) */
    public float a(y1.l_2 layoutDirection) {
        return layoutDirection == y1.l_2.Ltr ? start : end;
    }
}
