// Stand-in for androidx.compose.ui.text.TextStyle under its renamed name.
package m1;

/**
 * A text style; plain TextViews keep their default look, so it is only carried.
 */
public final class y {
    /** the span style (no attributes set) */
    public final t_2 a = new t_2(null, null, null, null);

    public y() {
    }
}
