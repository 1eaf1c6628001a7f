// Stand-in for androidx.compose.ui.unit.Density under its renamed name.
package y1;

/**
 * g: roundToPx. The stand-in composer lays nothing out at a screen density, so one dp is one
 * pixel.
 */
public interface b_2 {
    default int g(float dp) {
        // NaN rounds to 0 here; Compose's roundToPx throws.
        return Math.round(dp);
    }

    /** toPx(dp): the pixels for a whole number of dp. */
    default float toPixels(int dp) {
        return dp;
    }
}
