// Stand-in for androidx.compose.ui.graphics.TransformOrigin (a value class boxed) under its renamed name.
package Q0;

/** a: the packed pivot fractions; b: the centre (0.5, 0.5). */
public final class H_2 {
    public static final long b = c5.l_2.c(0.5F, 0.5F);

    public final long a;

    public H_2(long packed) {
        this.a = packed;
    }
}
