// Stand-in for androidx.compose.foundation.layout.RowScope under the k0 package.
package k0;

/**
 * The receiver of a row's content (a button's label too).
 */
public interface RowScope {
}
