// Stand-in for androidx.compose.ui.semantics.SemanticsNode under a renamed package.
package semantics;

import androidx.compose.ui.node.LayoutNode;

/**
 * A semantics node and the layout node it belongs to.
 */
public final class SemanticsNode {
    public final LayoutNode layoutNode;

    public SemanticsNode(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}
