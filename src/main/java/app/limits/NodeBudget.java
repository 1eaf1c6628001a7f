package app.limits;

/**
 * How many nodes a view-tree snapshot may still take: count nodes built so far, limit the most
 * allowed, truncated set once a node had to be left out.
 */
public class NodeBudget {
    /**
     * Nothing here ties count to limit. Callers must enforce it.
     */
    public int count;
    public final int limit;
    public boolean truncated;

    public NodeBudget(int limit) {
        this.limit = limit;
    }
}
