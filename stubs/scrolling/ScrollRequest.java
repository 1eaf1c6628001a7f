// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollSource (carried to scroll) under a renamed name.
package scrolling;

/**
 * Where a scroll comes from.
 */
public class ScrollRequest {
}
