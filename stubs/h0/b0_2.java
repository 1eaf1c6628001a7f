// Stand-in for androidx.compose.foundation.IndicationInstance under its renamed name.
package h0;

/** Draws an indication for one component; nothing is drawn here. */
public interface b0_2 {
}
