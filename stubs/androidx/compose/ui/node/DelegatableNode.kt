// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (requireOwner) under its real name.
package androidx.compose.ui.node

/** requireOwner(): the owner the node is attached to; a detached node fails. */
fun DelegatableNode.requireOwner(): Owner =
    owner() ?: throw IllegalStateException("This node does not have an owner.")
