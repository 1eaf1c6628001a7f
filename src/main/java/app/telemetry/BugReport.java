/*
 * Holds, in final fields, one capture made by BugReporter: its id and time, the tapped target,
 * dialog title, screen bucket, steps, window trees, screen and device JSON, a future for logs, the
 * screenshot file and a state flag. BugReporter.send reads these fields to build the event and its
 * attachments, and deleteShot removes the screenshot. Only id is checked for null; any other
 * reference field may be null.
 */
package app.telemetry;

import java.io.File;
import java.util.List;
import java.util.concurrent.Future;

import org.json.JSONObject;

import media.id3.Id3Tag;
import kotlin.jvm.internal.Intrinsics;

public final class BugReport {
    public final String screenBucket;
    /**
     * Capture time in epoch milliseconds; buildState uses it instead of the current time.
     */
    public final long timestamp;

    public BugReport(
            String id,
            long timestamp,
            String activityName,
            BugTarget target,
            String dialogTitle,
            String screenBucket,
            List<BugStep> steps,
            List windows,
            Id3Tag budget,
            JSONObject screenInfo,
            JSONObject deviceStatus,
            Future logsFuture,
            File shot,
            boolean stateAttached) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.timestamp = timestamp;
        this.activityName = activityName;
        this.target = target;
        this.dialogTitle = dialogTitle;
        this.screenBucket = screenBucket;
        this.steps = steps;
        this.windows = windows;
        this.budget = budget;
        this.screenInfo = screenInfo;
        this.deviceStatus = deviceStatus;
        this.logsFuture = logsFuture;
        this.shot = shot;
        this.stateAttached = stateAttached;
    }

    public final String id;
    public final String activityName;
    public final BugTarget target;
    public final String dialogTitle;
    public final List<BugStep> steps;
    /**
     * buildState adds these window trees to the state payload only when state is requested.
     */
    public final List windows;
    public final Id3Tag budget;
    public final JSONObject screenInfo;
    public final JSONObject deviceStatus;
    /**
     * send() reads this future's result as the list of logs.
     */
    public final Future logsFuture;
    /**
     * Screenshot file; send attaches it only if it still exists, and deleteShot removes it.
     */
    public final File shot;
    public final boolean stateAttached;
}
