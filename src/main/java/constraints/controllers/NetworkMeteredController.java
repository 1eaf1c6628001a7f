/*
 * Defines a constraint controller whose tracker reports NetworkState values; the constraint counts
 * as met only when the network is both connected and metered.
 */
package constraints.controllers;

import constraintstate.NetworkState;

import kotlin.jvm.internal.Intrinsics;

import model.WorkSpec;

import trackers.ConstraintTracker;

import work.Logger;

/**
 * Handles only specs whose requiredNetworkType is 5, and reports stop reason 7.
 */
public final class NetworkMeteredController extends ConstraintController {

    static {
        // The tag is computed only for this not-null check; the result is not kept.
        Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("NetworkMeteredCtrlr"), "tagWithPrefix(\"NetworkMeteredCtrlr\")");
    }

    public final int reason;

    @Override
    public final int getReason() {
        return this.reason;
    }

    @Override
    public final boolean isConstrained(Object value) {
        // The cast runs before the not-null check, and that check throws when the state is null.
        NetworkState networkState = (NetworkState) value;
        Intrinsics.checkNotNullParameter(networkState, "value");
        // Unmet whenever the network is disconnected or unmetered, for example connected and
        // unmetered returns true.
        if (networkState.isConnected && networkState.isMetered) {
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
        this.reason = 7;
    }

}
