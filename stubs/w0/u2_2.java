// Stand-in for androidx.compose.material3.TypographyKt (a = LocalTypography) under its renamed name.
package w0;

/**
 * LocalTypography.
 */
public final class u2_2 {
    /** LocalTypography */
    public static final y0.J0_2 a = new y0.J0_2(t2_2::new);

    private u2_2() {
    }
}
