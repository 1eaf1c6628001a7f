// Stand-in for androidx.compose.ui.node.DelegatableNode under its real name.
package androidx.compose.ui.node;

/**
 * A modifier node; owner() is the owner it is attached to, or null (what requireOwner reads).
 */
public interface DelegatableNode {
    Owner owner();
}
