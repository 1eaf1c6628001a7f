package media.id3;

import app.limits.NodeBudget;

/**
 * The node budget of one bug-report window capture: at most 1500 nodes over all windows.
 */
public class TreeBudget extends NodeBudget {
    public static final int MAX_NODES = 1500;

    public TreeBudget() {
        // PayloadBuilder writes this budget's limit as maxNodes beside the count used.
        super(MAX_NODES);
    }
}
