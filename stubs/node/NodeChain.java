// Stand-in for androidx.compose.ui.node.NodeChain under a renamed package.
package node;

import modifier.ModifierNode;

/**
 * A layout node's modifier nodes from head to tail (linked by child).
 */
public final class NodeChain {
    public ModifierNode head;
    public ModifierNode tail;
}
