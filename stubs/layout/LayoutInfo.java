// Stand-in for androidx.compose.ui.layout.Placeable under a renamed name; c1.O_2 holds the work.
package layout;

/**
 * A measured child under this name.
 */
public abstract class LayoutInfo extends c1.O_2 {
}
