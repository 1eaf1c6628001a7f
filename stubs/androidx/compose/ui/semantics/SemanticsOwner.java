// Stand-in for androidx.compose.ui.semantics.SemanticsOwner under its real name.
package androidx.compose.ui.semantics;

/**
 * Owns a root's semantics tree.
 */
public final class SemanticsOwner {
    private final SemanticsNode rootSemanticsNode;

    public SemanticsOwner(SemanticsNode rootSemanticsNode) {
        this.rootSemanticsNode = rootSemanticsNode;
    }

    public SemanticsNode getRootSemanticsNode() {
        return rootSemanticsNode;
    }
}
