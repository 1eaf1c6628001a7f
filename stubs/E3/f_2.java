// Stand-in for androidx.work.impl.constraints.trackers.ConstraintTracker under its renamed name (e = currentState).
package E3;

/** Tracks one constraint's state for its listeners. */
public class f_2 {
    /** The current state. */
    public volatile Object e;
}
