// Stand-in for androidx.work.impl.constraints.trackers.ConstraintTracker under a renamed package.
package trackers;

import java.util.LinkedHashSet;

/**
 * Watches one system state for its listeners: lock guards listeners, and tracking stops when the
 * last listener goes.
 */
public class ConstraintTracker {
    public final Object lock = new Object();
    public final LinkedHashSet<Object> listeners = new LinkedHashSet<>();

    /** stopTracking(): stops watching the system state; the base watches nothing. */
    public void stopTracking() {
    }
}
