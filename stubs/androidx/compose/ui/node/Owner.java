// Stand-in for androidx.compose.ui.node.Owner under its real name.
package androidx.compose.ui.node;

import androidx.compose.ui.focus.FocusOwner;

/**
 * The root a node is attached to.
 */
public interface Owner {
    FocusOwner getFocusOwner();
}
