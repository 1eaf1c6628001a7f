// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration under a renamed package.
package semantics;

/**
 * The semantics collected for a node and its two flags.
 */
public final class SemanticsConfiguration {
    public boolean mergeDescendants;
    public boolean clearingSemantics;
}
