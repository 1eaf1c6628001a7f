// Stand-in for androidx.compose.ui.node.DelegatingNode under a renamed package.
package node;

import modifier.ModifierNode;

/**
 * A modifier node that hands its work to delegates (the first in delegate, the rest by next).
 */
public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
