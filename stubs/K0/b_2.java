// Stand-in for androidx.compose.ui.Alignment.Companion under its renamed name.
package K0;

/**
 * The alignment constants the code reads (which constant is which is read from the types the
 * call sites need; alignment is carried only, so nothing depends on it).
 */
public final class b_2 {
    /** TopStart */
    public static final g_2 X = new g_2(-1f, -1f);
    /** TopEnd */
    public static final g_2 Z = new g_2(1f, -1f);
    /** Center */
    public static final g_2 b0 = new g_2(0f, 0f);
    /** BottomStart */
    public static final g_2 d0 = new g_2(-1f, 1f);
    /** CenterVertically */
    public static final f_2 e0 = new f_2(0f);
    /** Top */
    public static final f_2 f0 = new f_2(-1f);
    /** Start */
    public static final e_2 h0 = new e_2(-1f);
    /** CenterHorizontally */
    public static final e_2 i0 = new e_2(0f);

    private b_2() {
    }
}
