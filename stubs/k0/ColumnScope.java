// Stand-in for androidx.compose.foundation.layout.ColumnScope under the k0 package.
package k0;

/**
 * The receiver of a column's content (a menu's, a sheet's, a card's).
 */
public interface ColumnScope {
}
