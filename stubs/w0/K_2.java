// Stand-in for androidx.compose.material3.ColorSchemeKt (a = LocalColorScheme) under its renamed name.
package w0;

/**
 * LocalColorScheme, whose default is a light scheme.
 */
public final class K_2 {
    /** LocalColorScheme */
    public static final y0.J0_2 a = new y0.J0_2(() -> new I_2(Q0.A_2.b(0xFF6750A4L), Q0.A_2.b(0xFFFFFBFEL),
            Q0.A_2.b(0xFFE7E0ECL), Q0.A_2.b(0xFF1C1B1FL), Q0.A_2.b(0xFF49454FL), Q0.A_2.b(0xFFB3261EL)));

    private K_2() {
    }
}
