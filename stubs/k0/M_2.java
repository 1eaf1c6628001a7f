// Stand-in for androidx.compose.foundation.layout.OffsetNode under its renamed name.
package k0;

/** An offset in dp: k0 x, l0 y; m0 whether x follows the layout direction. */
public class M_2 {
    public float k0;
    public float l0;
    public boolean m0;
}
