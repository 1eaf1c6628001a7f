// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under its renamed name.
package k0;

/**
 * A horizontal arrangement; carried only (views are not positioned here).
 */
public interface f_2 {
}
