// Stand-in for androidx.compose.foundation.layout.OffsetPxNode under its renamed name.
package k0;

/** An offset computed from the density by k0 (answering a y1.i_2); l0 whether it follows the layout direction. */
public class N_2 {
    public s4.c_2 k0;
    public boolean l0;
}
