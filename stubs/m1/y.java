// Stand-in for androidx.compose.ui.text.TextStyle under its renamed name.
package m1;

/**
 * A text style; plain TextViews keep their default look, so it is only carried.
 */
public final class y {
    public y() {
    }
}
