package app.telemetry;

import android.app.Activity;

import java.io.File;
import java.util.List;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import media.id3.Id3Tag;

import org.json.JSONObject;

/**
 * Runs once a screenshot result arrives and turns it into a BugReport for the callback. Every
 * other field is captured when the callback is built.
 */
public final class CrashReportCallback extends Lambda implements Function1 {
    public final Function1 callback;
    public final Activity activity;
    public final BugTarget config;
    public final String appVersion;
    public final String buildId;
    public final List sessions;
    public final Id3Tag settings;
    public final JSONObject extras;
    public final JSONObject metadata;
    public final Future pendingUpload;
    public final String sessionId;
    public final long timestamp;

    public CrashReportCallback(Function1 callback, String sessionId, long timestamp, Activity activity, BugTarget config, String appVersion, String buildId, List sessions, Id3Tag settings, JSONObject extras, JSONObject metadata, Future pendingUpload) {
        super(1);
        this.callback = callback;
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.activity = activity;
        this.config = config;
        this.appVersion = appVersion;
        this.buildId = buildId;
        this.sessions = sessions;
        this.settings = settings;
        this.extras = extras;
        this.metadata = metadata;
        this.pendingUpload = pendingUpload;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast fails with ClassCastException if anything other than a DeviceIdentity is
        // passed.
        ScreenshotResult shot = (ScreenshotResult) obj;
        Intrinsics.checkNotNullParameter(shot, "shot");
        // Clears the capture flag before the report is built, so another capture can begin even if
        // the callback later throws.
        BugReporter.capturing = false;
        String name = this.activity.getClass().getName();
        Telemetry telemetry = Telemetry.INSTANCE;
        List steps;
        // Steps are copied while holding the lock, so the report gets a snapshot that later
        // recording cannot change.
        synchronized (BugReporter.stepLock) {
            steps = g4.l_2.F0((ArrayDeque) BugReporter.stepLock.steps);
        }
        File file = shot.file;
        boolean flag = shot.flag;
        // The report is named after the concrete activity class, and the file and flag come from
        // the result.
        BugReport bugReport = new BugReport(this.sessionId, this.timestamp, name, this.config, this.appVersion, this.buildId, steps, this.sessions, this.settings, this.extras, this.metadata, this.pendingUpload, file, flag);
        this.callback.invoke(bugReport);
        return Unit.INSTANCE;
    }
}
