// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under its renamed name.
package k0;

/**
 * A vertical arrangement; carried only.
 */
public interface b_2 {
}
