/*
 * Defines one controller class for five constraints, picked by kind: charging (0), battery not low
 * (1), a connected and validated network (2), an unmetered network (3), and storage not low (any
 * other value). Each kind has its own unmet test and work-spec match.
 */
package constraints.controllers;

import android.os.Build;

import constraintstate.NetworkState;

import kotlin.jvm.internal.Intrinsics;

import model.WorkSpec;

import trackers.BatteryNotLowTracker;
import trackers.ConstraintTracker;

public final class SwitchedConstraintController extends ConstraintController {

    public final int kind;
    public final int reason;

    /**
     * Stop reason per kind: 2 and 3 get 7, and 4 gets 9. Every other value passed here, including 0,
     * gets 6. The superclass has already null-checked the tracker, so the checks below repeat it.
     */
    public SwitchedConstraintController(ConstraintTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
        switch (kind) {
            case 2:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.reason = 7;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.reason = 7;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.reason = 9;
                return;
            default:
                this.reason = 6;
        }
    }

    /**
     * This constructor is the only way to get kind 1, which has stop reason 5.
     */
    public SwitchedConstraintController(BatteryNotLowTracker tracker) {
        super(tracker);
        this.kind = 1;
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.reason = 5;
    }

    @Override
    public final int getReason() {
        // Every kind returns the same stored field; the per-kind value is fixed in the
        // constructors.
        switch (this.kind) {
            case 0:
                return this.reason;
            case 1:
                return this.reason;
            case 2:
                return this.reason;
            case 3:
                return this.reason;
            default:
        }
        return this.reason;
    }

    @Override
    public final boolean isConstrained(Object value) {
        switch (this.kind) {
            case 0:
                // Boolean kinds (0, 1 and the default) are unmet when the value is false; a null
                // value throws on unboxing.
                return !((Boolean) value).booleanValue();
            case 1:
                return !((Boolean) value).booleanValue();
            case 2:
                NetworkState connectedState = (NetworkState) value;
                Intrinsics.checkNotNullParameter(connectedState, "value");
                // Unmet unless the network is both connected and validated.
                return !connectedState.isConnected || !connectedState.isValidated;
            case 3:
                NetworkState unmeteredState = (NetworkState) value;
                Intrinsics.checkNotNullParameter(unmeteredState, "value");
                // Unmet when the network is disconnected or metered.
                return !unmeteredState.isConnected || unmeteredState.isMetered;
            default:
        }
        return !((Boolean) value).booleanValue();
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        switch (this.kind) {
            case 0:
                return workSpec.constraints.requiresCharging;
            case 1:
                return workSpec.constraints.requiresBatteryNotLow;
            case 2:
                return workSpec.constraints.requiredNetworkType == 2;
            case 3:
                int networkType = workSpec.constraints.requiredNetworkType;
                // Network type 6 matches only on API 30 and above; type 3 matches on every
                // version.
                if (networkType == 3 || (Build.VERSION.SDK_INT >= 30 && networkType == 6)) {
                    return true;
                }
                return false;
            default:
        }
        return workSpec.constraints.requiresStorageNotLow;
    }

}
