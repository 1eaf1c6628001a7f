// Stand-in for androidx.compose.ui.Modifier.Node under a renamed name.
package modifier;

/**
 * A node of a modifier chain: kindSet holds its kind bits, aggregateChildKindSet those of it
 * and the nodes after it; child is the next node of the chain, next the next delegate.
 */
public class ModifierNode {
    public int kindSet;
    public int aggregateChildKindSet;
    public ModifierNode child;
    public ModifierNode next;
}
