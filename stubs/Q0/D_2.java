// Stand-in for androidx.compose.ui.graphics.Shadow under its renamed name.
package Q0;

/** A shadow; d is no shadow. */
public final class D_2 {
    public static final D_2 d = new D_2(q_2.f, 0L, 0.0F);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public D_2(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
