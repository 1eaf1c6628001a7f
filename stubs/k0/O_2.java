// Stand-in for androidx.compose.foundation.layout.PaddingNode under its renamed name.
package k0;

/** The start and top padding in dp (k0, l0); o0 whether start follows the layout direction. */
public class O_2 {
    public float k0;
    public float l0;
    public boolean o0;
}
