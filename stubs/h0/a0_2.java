// Stand-in for androidx.compose.foundation.Indication under its renamed name.
package h0;

/** Visual feedback for interactions. */
public interface a0_2 {
    /** rememberUpdatedInstance(interactionSource) */
    b0_2 a(j0.l_2 interactionSource, y0.o_2 composer);
}
