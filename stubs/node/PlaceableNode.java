// Stand-in for androidx.compose.ui.node.LayoutNodeLayoutDelegate's placeable under a renamed package.
package node;

import androidx.compose.ui.node.LayoutNode;

/**
 * A placeable of a layout node and its outer coordinator.
 */
public class PlaceableNode {
    public final LayoutNode layoutNode;
    private final NodeCoordinator coordinator;

    public PlaceableNode(LayoutNode layoutNode, NodeCoordinator coordinator) {
        this.layoutNode = layoutNode;
        this.coordinator = coordinator;
    }

    public NodeCoordinator getCoordinator() {
        return coordinator;
    }
}
