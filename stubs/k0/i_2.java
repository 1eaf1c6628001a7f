// Stand-in for androidx.compose.foundation.layout.Arrangement under its renamed name.
package k0;

/**
 * The arrangement constants: a Start, b Top, c a two-way arrangement (spacing between).
 */
public final class i_2 {
    /** Start */
    public static final f_2 a = new f_2() {
    };
    /** Top */
    public static final b_2 b = new b_2() {
    };
    /** SpaceBetween */
    public static final c_2 c = new c_2() {
    };

    private i_2() {
    }
}
