/*
 * A one-argument function object that runs once a screenshot attempt finishes and turns its result
 * into a BugReport for the stored callback. The constructor captures the report context gathered
 * beforehand: identifier, timestamp, activity, target, dialog title, screen bucket, windows,
 * budget, device JSON and the pending logs future. invoke clears the reporter's capturing flag,
 * reads the recorded steps under their lock, merges them with the screenshot file and flag, and
 * passes the finished report on.
 */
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

public final class ScreenshotCallback extends Lambda implements Function1 {
    public final Function1 callback;
    public final Activity activity;
    public final BugTarget target;
    public final String dialogTitle;
    public final String screenBucket;
    public final List windows;
    public final Id3Tag budget;
    public final JSONObject screenInfo;
    public final JSONObject deviceStatus;
    public final Future logsFuture;
    public final String reportId;
    public final long timestamp;

    public ScreenshotCallback(Function1 callback, String reportId, long timestamp, Activity activity, BugTarget target, String dialogTitle, String screenBucket, List windows, Id3Tag budget, JSONObject screenInfo, JSONObject deviceStatus, Future logsFuture) {
        super(1);
        this.callback = callback;
        this.reportId = reportId;
        this.timestamp = timestamp;
        this.activity = activity;
        this.target = target;
        this.dialogTitle = dialogTitle;
        this.screenBucket = screenBucket;
        this.windows = windows;
        this.budget = budget;
        this.screenInfo = screenInfo;
        this.deviceStatus = deviceStatus;
        this.logsFuture = logsFuture;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast fails with ClassCastException if anything other than a ScreenshotResult is
        // passed.
        ScreenshotResult shot = (ScreenshotResult) obj;
        Intrinsics.checkNotNullParameter(shot, "shot");
        // Cleared before anything else, so the flag is already false even if building the report
        // or running the callback throws.
        BugReporter.capturing = false;
        String name = this.activity.getClass().getName();
        Telemetry telemetry = Telemetry.INSTANCE;
        List steps;
        // Reading the steps deque inside a block synchronized on BugReporter.stepLock keeps it
        // from being read while another thread holding the same lock changes it.
        synchronized (BugReporter.stepLock) {
            steps = g4.l_2.F0((ArrayDeque) BugReporter.stepLock.steps);
        }
        File file = shot.file;
        boolean flag = shot.flag;
        // The screen name in the report is the activity's fully qualified class name, while the
        // file and flag come from the screenshot result rather than from the captured context.
        BugReport bugReport = new BugReport(this.reportId, this.timestamp, name, this.target, this.dialogTitle, this.screenBucket, steps, this.windows, this.budget, this.screenInfo, this.deviceStatus, this.logsFuture, file, flag);
        // The callback's return value is ignored, and invoke always returns Unit.
        this.callback.invoke(bugReport);
        return Unit.INSTANCE;
    }
}
