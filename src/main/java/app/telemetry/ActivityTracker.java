/*
 * Tracks activity lifecycle events for telemetry in one of two ways, chosen by mode. With mode 0
 * (TRACKER), each resume of an activity other than BugReportActivity does several things: it
 * stores a weak reference to the activity, increments BugReporter.shakeCount, appends a sanitized
 * navigation step to BugReporter.stepLock and, when reporting is allowed, wraps the window
 * callback once for touch gestures. In that mode, pauses decrement the count and destroys clear
 * the stored reference. Any other mode, such as NAV_LOGGER's 1, only sends a nav line through
 * Telemetry.log on resume. The remaining callbacks only check their arguments for null in both
 * modes.
 */
package app.telemetry;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.lanmevia.telemetry.BugReportActivity;

import buffer.StepBuffer;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Selects the behaviour: 0 runs the bug-reporter bookkeeping, and every other value falls into
     * the default branches, which only log navigation.
     */
    public final int mode;

    public ActivityTracker(int mode) {
        this.mode = mode;
    }

    public static final ActivityTracker TRACKER = new ActivityTracker(0);

    public static final ActivityTracker NAV_LOGGER = new ActivityTracker(1);

    /**
     * Neither mode acts on creation; only the null check on activity runs.
     */
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
            }
        }
    }

    public void onActivityStarted(Activity activity) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
            }
        }
    }

    public void onActivityResumed(Activity activity) {
        int code = mode;
        Intrinsics.checkNotNullParameter(activity, "activity");
        switch (code) {
            case 0: {
                // BugReportActivity is excluded so the report screen itself is not tracked: it
                // does not replace activityRef, change the count or add a step.
                if (!(activity instanceof BugReportActivity)) {
                    // A WeakReference lets the resumed activity be garbage-collected, so readers
                    // such as FlushTask action 1 must handle get() returning null.
                    BugReporter.activityRef = new WeakReference<Activity>(activity);
                    // Counts resumed activities; onActivityPaused decrements it, and both paths
                    // call updateShakeListener afterwards.
                    BugReporter.shakeCount++;
                    StepBuffer lock = BugReporter.stepLock;
                    long time = System.currentTimeMillis();
                    String raw = "activity " + activity.getClass().getSimpleName();
                    Intrinsics.checkNotNullParameter(raw, "what");
                    // The text, e.g. "activity MainActivity", is sanitized by PiiRedactor and cut
                    // with a 200 limit before it becomes both text fields of the step.
                    String what = PiiRedactor.truncate(PiiRedactor.instance.sanitizeString(raw), 200);
                    lock.add(new BugStep(time, "nav", what, what));
                    if (BugReporter.canReport()) {
                        try {
                            Window window = activity.getWindow();
                            // The Window-keyed listeners map and the instanceof check each stop a
                            // second wrap when the same window resumes again, which would
                            // otherwise nest wrappers.
                            if (window != null && !BugReporter.listeners.containsKey(window)) {
                                Window.Callback callback = window.getCallback();
                                if (callback != null && !(callback instanceof TouchGestureCallback)) {
                                    // The existing callback is passed into the wrapper together
                                    // with the activity, and the window is then recorded in
                                    // listeners.
                                    window.setCallback(new TouchGestureCallback(callback, activity));
                                    BugReporter.listeners.put(window, Boolean.valueOf(true));
                                }
                            }
                        } catch (Throwable e) {
                            // A failed wrap is logged by exception class only and does not skip
                            // the shake-listener update below.
                            Log.w("AcmeTelemetry", "bug reporter: wrap failed " + e.getClass().getSimpleName());
                        }
                    }
                    BugReporter.updateShakeListener();
                }
                break;
            }

            default: {
                if (!(activity instanceof BugReportActivity)) {
                    // Logs the same text directly through Telemetry.log, without the step buffer,
                    // reference tracking or count.
                    Telemetry.log("nav", "activity " + activity.getClass().getSimpleName());
                }
                break;
            }
        }
    }

    public void onActivityPaused(Activity activity) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "activity");
                if (!(activity instanceof BugReportActivity)) {
                    int currentOpen = BugReporter.shakeCount;
                    int newOpenCount = currentOpen - 1;
                    // Clamps at zero, so a pause without a counted resume leaves the count at 0: 0
                    // - 1 = -1 becomes 0.
                    if (newOpenCount < 0) {
                        newOpenCount = 0;
                    }
                    BugReporter.shakeCount = newOpenCount;
                    // Runs after every count change so the shake listener follows the current
                    // number of resumed activities.
                    BugReporter.updateShakeListener();
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
            }
        }
    }

    public void onActivityStopped(Activity activity) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
            }
        }
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(outState, "outState");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(outState, "outState");
                break;
            }
        }
    }

    public void onActivityDestroyed(Activity activity) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Reference trackedActivity = BugReporter.activityRef;
                Activity weakTrackedActivity = trackedActivity != null ? (Activity) trackedActivity.get() : null;
                // Identity comparison: the reference is cleared only when the destroyed activity
                // is the stored one, so destroying an older activity after a newer one resumed
                // keeps the newer reference.
                if (weakTrackedActivity == activity) {
                    BugReporter.activityRef = null;
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
            }
        }
    }
}
