// Stand-in for androidx.compose.ui.node's DelegatableNodeKt and LayoutNodeKt helpers under a renamed name.
package node;

import androidx.compose.ui.node.LayoutNode;

import locals.CompositionLocalConsumer;
import modifier.ModifierNode;
import snapshot.ProvidableLocal;
import vectors.MutableVector;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** requireOwner(node): the owner of an attached node; IllegalStateException when detached. */
    public static Object requireOwner(LayoutNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }

    /** currentValueOf(consumer, local): the local's value as the consumer sees it. */
    public static Object currentValueOf(CompositionLocalConsumer consumer, ProvidableLocal local) {
        return consumer.currentValueOf(local);
    }

    /** pop(vector): removes and returns the last node, or null when there is none. */
    public static ModifierNode pop(MutableVector vector) {
        if (vector == null || vector.size == 0) {
            return null;
        }
        ModifierNode last = (ModifierNode) vector.content[--vector.size];
        vector.content[vector.size] = null;
        return last;
    }
}
