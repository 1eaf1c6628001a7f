// Stand-in for androidx.work.impl.constraints.trackers.BatteryNotLowTracker under a renamed package.
package trackers;

/**
 * The tracker of the battery-not-low state.
 */
public class BatteryNotLowTracker extends ConstraintTracker {
}
