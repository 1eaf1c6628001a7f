// Stand-in for androidx.compose.ui.semantics.SemanticsNode under its real name.
package androidx.compose.ui.semantics;

import androidx.compose.ui.geometry.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the semantics tree: its configuration, bounds in the root, parent and children.
 */
public final class SemanticsNode {
    private final SemanticsConfiguration config;
    private final Rect boundsInRoot;
    private final ArrayList<SemanticsNode> children = new ArrayList<>();
    private SemanticsNode parent;

    public SemanticsNode(SemanticsConfiguration config, Rect boundsInRoot) {
        this.config = config;
        this.boundsInRoot = boundsInRoot;
    }

    /** Adds child under this node. */
    public void addChild(SemanticsNode child) {
        child.parent = this;
        children.add(child);
    }

    public SemanticsConfiguration getConfig() {
        return config;
    }

    public Rect getBoundsInRoot() {
        return boundsInRoot;
    }

    public List<SemanticsNode> getChildren() {
        return children;
    }

    public SemanticsNode getParent() {
        return parent;
    }
}
