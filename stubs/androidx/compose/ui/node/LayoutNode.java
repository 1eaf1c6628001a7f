// Stand-in for androidx.compose.ui.node.LayoutNode under its real name (no layout: a node with its modifier chain and owner).
package androidx.compose.ui.node;

import node.NodeChain;

/**
 * A node of the layout tree: t0 is its chain of modifier nodes, owner the view it is attached
 * to (null while detached).
 */
public class LayoutNode {
    public final NodeChain t0 = new NodeChain();
    public Object owner;
}
