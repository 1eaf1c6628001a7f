// Stand-in for androidx.compose.ui.modifier.ModifierLocalReadScope under a renamed name.
package node;

/**
 * A node that can read the modifier-local values its ancestors provide.
 */
public interface LocalNode {
    /** The value provided for key, or null when none is. */
    Object current(Object key);
}
