package app.telemetry;

import java.io.File;
import java.util.List;
import java.util.concurrent.Future;

import org.json.JSONObject;

import media.id3.Id3Tag;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable snapshot of one capture. Only id is required. The screenshot file is shared, and
 * deleteShot removes it.
 */
public final class BugReport {
    public final String activityName;
    public final long timestamp;

    public BugReport(
            String id,
            long timestamp,
            String route,
            BugTarget target,
            String screenName,
            String activityName,
            List<BugStep> steps,
            List path,
            Id3Tag snapshot,
            JSONObject extras,
            JSONObject meta,
            Future shotFuture,
            File shot,
            boolean stateAttached) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.timestamp = timestamp;
        this.route = route;
        this.target = target;
        this.screenName = screenName;
        this.activityName = activityName;
        this.steps = steps;
        this.path = path;
        this.snapshot = snapshot;
        this.extras = extras;
        this.meta = meta;
        this.shotFuture = shotFuture;
        this.shot = shot;
        this.stateAttached = stateAttached;
    }

    public final String id;
    public final String route;
    public final BugTarget target;
    public final String screenName;
    public final List<BugStep> steps;
    public final List path;
    public final Id3Tag snapshot;
    public final JSONObject extras;
    public final JSONObject meta;
    /**
     * Despite the name, send() reads this future's result as the list of logs.
     */
    public final Future shotFuture;
    public final File shot;
    public final boolean stateAttached;
}
