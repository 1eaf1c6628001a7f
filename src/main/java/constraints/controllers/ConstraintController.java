/*
 * Base for constraint checks: it holds the tracker that supplies state values, and subclasses
 * decide whether a value leaves the constraint unmet, which stop reason to report, and which work
 * specs they apply to.
 */
package constraints.controllers;

import kotlin.jvm.internal.Intrinsics;

import model.WorkSpec;

import trackers.ConstraintTracker;

public abstract class ConstraintController {

    public final ConstraintTracker tracker;

    public abstract int getReason();

    public abstract boolean isConstrained(Object value);

    public abstract boolean matchesWorkSpec(WorkSpec workSpec);

    public ConstraintController(ConstraintTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

}
