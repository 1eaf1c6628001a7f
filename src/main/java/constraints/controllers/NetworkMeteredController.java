package constraints.controllers;

import constraintstate.NetworkState;

import jvm.Intrinsics;

import model.WorkSpec;

import trackers.ConstraintTracker;

import work.Logger;

/**
 * Handles only specs whose requiredNetworkType is 5, and reports a limit of 7.
 */
public final class NetworkMeteredController extends ConstraintController {

    static {
        // Only builds and null-checks the log tag. The result is not stored.
        Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("NetworkMeteredCtrlr"), "tagWithPrefix(\"NetworkMeteredCtrlr\")");
    }

    public final int limit;

    @Override
    public final int getLimit() {
        return this.limit;
    }

    @Override
    public final boolean isConditionMet(Object value) {
        NetworkState value2 = (NetworkState) value;
        Intrinsics.checkNotNullParameter(value2, "value");
        // Met only when the network is both connected and metered. A disconnected or unmetered
        // network reports unmet.
        if (value2.isConnected && value2.isMetered) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        if (workSpec.constraints.requiredNetworkType == 5) {
            return true;
        }
        return false;
    }

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.limit = 7;
    }

}
