// Stand-in for androidx.compose.ui.node.LookaheadDelegate under a renamed package.
package node;

import layout.PlacementScope;

/**
 * The lookahead pass of a coordinator and the scope it places with.
 */
public class LookaheadDelegate {
    public PlacementScope placementScope;
}
