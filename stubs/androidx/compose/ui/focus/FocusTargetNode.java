// Stand-in for androidx.compose.ui.focus.FocusTargetNode under its real name.
package androidx.compose.ui.focus;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.Owner;

/**
 * A focus target node: knows the owner it is attached to (null while detached).
 */
public class FocusTargetNode implements DelegatableNode {
    private Owner owner;

    public FocusTargetNode() {
    }

    /** Attaches the node to owner (null detaches it). */
    public final void attach(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final Owner owner() {
        return owner;
    }
}
