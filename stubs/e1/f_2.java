// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (requireOwner) under its renamed name.
package e1;

/**
 * C: the owner of a node; a node that is not attached throws.
 */
public final class f_2 {
    private f_2() {
    }

    /** requireOwner */
    public static b0_2 C(M0.c_2 node) {
        b0_2 owner = node.owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }
}
