// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under a renamed package.
package layout;

/**
 * Where a laid-out node is: its size packed as an IntSize.
 */
public interface LayoutCoordinates {
    long getSize();
}
