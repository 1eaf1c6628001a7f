// Stand-in for androidx.compose.ui.node.SemanticsModifierNode under a renamed package.
package node;

import semantics.SemanticsConfiguration;

/**
 * A modifier node that adds semantics to its layout node.
 */
public interface SemanticsModifierNode {
    boolean mergesDescendants();

    boolean clearsDescendants();

    void applySemantics(SemanticsConfiguration configuration);
}
