// Stand-in for androidx.compose.ui.node.DelegatableNode (a node of a modifier chain) under a renamed name.
package app.node;

/**
 * A node of a modifier chain.
 */
public interface NodeElement {
}
