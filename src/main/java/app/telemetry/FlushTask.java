/*
 * Runs one of several background jobs for telemetry, bug reporting and self-update, selected by
 * the action code given at construction. Codes 0 and 1 drive BugReporter, 2 performs the telemetry
 * flush, 3 wipes stored telemetry data, 4 logs process exit reasons, 5 sleeps 20 seconds, and 6 to
 * 9 handle self-update checks, cleanup and background install; any other code does nothing. The
 * flush reads and writes shared static state in Telemetry (prefs, queue, sender, counters and
 * skippedCount). It reschedules itself through Telemetry.scheduleFlush on pauses, rate limits and
 * errors. Checked exceptions leave run through rethrow.
 */
package app.telemetry;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageInstaller;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

import app.update.PublishedApk;
import app.update.Ready;
import app.update.SelfUpdate;

import app.upload.EventBatch;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import base.SendResult;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import store.SeriesFile;
import app.dispatch.Hashing;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FlushTask implements Runnable {
    /**
     * Fixed for the life of the task, so each job needs its own instance.
     */
    public final int action;

    public FlushTask(final int n) {
        this.action = n;
    }

    @Override
    public final void run() {
        try {
            switch (action) {
                case 0: {
                    BugReporter.updateShakeListener();
                    return;
                }
                case 1: {
                    // Uses the weak reference kept by ActivityTracker; if no activity is stored or
                    // it was collected, nothing happens.
                    final Reference activityRef = BugReporter.activityRef;
                    if (activityRef != null) {
                        final Activity activity = (Activity) activityRef.get();
                        if (activity != null) {
                            // Calls onShake for the most recently resumed activity, with null as
                            // the second argument.
                            BugReporter.onShake(activity, null);
                        }
                    }
                    return;
                }
                case 2: {
                    final Telemetry telemetry = Telemetry.INSTANCE;
                    // Clears Telemetry.flushTask under the Telemetry lock first, so the slot no
                    // longer refers to this run before anything is rescheduled.
                    synchronized (telemetry) {
                        Telemetry.flushTask = null;
                    }
                    try {
                        // This one timestamp serves the pause check and the transport flush; later
                        // steps read the clock again.
                        final long currentTimeMillis = System.currentTimeMillis();
                        if (!Telemetry.isEnabled()) {
                            return;
                        }
                        final SharedPreferences prefs = Telemetry.prefs;
                        if (prefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        // While a pause is stored, the flush is rescheduled for the remaining
                        // time: pauseUntil 5000 ms ahead gives scheduleFlush(5000). An absent key
                        // defaults to 0 and never pauses.
                        if (currentTimeMillis < prefs.getLong("pauseUntil", 0L)) {
                            final SharedPreferences prefs2 = Telemetry.prefs;
                            if (prefs2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                                throw null;
                            }
                            telemetry.scheduleFlush(prefs2.getLong("pauseUntil", 0L) - currentTimeMillis);
                            return;
                        }
                        // Only an explicit FALSE stops the flush; a null network state lets it
                        // continue.
                        if (Intrinsics.areEqual(Telemetry.isNetworkValidated(), Boolean.FALSE)) {
                            return;
                        }
                        try {
                            final TelemetryV2Transport v2 = Telemetry.sender;
                            if (v2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("v2");
                                throw null;
                            }
                            // The transport flush runs first, and any throwable from it is
                            // captured and discarded so the queued-batch loop below still runs.
                            v2.flush(currentTimeMillis, Telemetry.getEndpoint(Telemetry.getBrandDomain()), new DispatchFunction());
                        } catch (final Throwable t) {
                            ResultKt.createFailure(t);
                        }
                        // At most 10 batches are sent per run; files left over lead to a 3-second
                        // reschedule after the loop.
                        for (int attempt = 0; attempt < 10; attempt++) {
                            final EventQueue eventStore = Telemetry.queue;
                            if (eventStore == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("queue");
                                throw null;
                            }
                            EventBatch takeBatch = eventStore.takeBatch(System.currentTimeMillis());
                            // A null batch means nothing can be taken at this time, which ends the
                            // loop.
                            if (takeBatch == null) {
                                break;
                            }
                            final TelemetryV2Transport v3 = Telemetry.sender;
                            if (v3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("v2");
                                throw null;
                            }
                            // sendBatch decides first: Empty means takeBatch is posted by the
                            // request below, while a TimedResult either pauses the flush or
                            // substitutes its own batch.
                            final SendResult sendResult = v3.sendBatch(takeBatch, Telemetry.getEndpoint(takeBatch.endpoint), System.currentTimeMillis());
                            if (!sendResult.equals(Empty.INSTANCE)) {
                                if (!(sendResult instanceof TimedResult)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                final Number time = ((TimedResult) sendResult).time;
                                // A non-null time is treated as an absolute timestamp. Any
                                // returned batch is put back in the queue, time is stored as
                                // pauseUntil, and the flush is rescheduled for time minus now.
                                if (time != null) {
                                    final long longValue = time.longValue();
                                    final EventBatch batch = ((TimedResult) sendResult).batch;
                                    if (batch != null) {
                                        final EventQueue queue = Telemetry.queue;
                                        if (queue == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("queue");
                                            throw null;
                                        }
                                        queue.restoreBatch(batch);
                                    }
                                    final SharedPreferences prefs3 = Telemetry.prefs;
                                    if (prefs3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                                        throw null;
                                    }
                                    prefs3.edit().putLong("pauseUntil", longValue).apply();
                                    Telemetry.INSTANCE.scheduleFlush(longValue - System.currentTimeMillis());
                                    return;
                                }
                                // With no time, the returned batch replaces the taken one; if it
                                // is null there is nothing to post and the loop moves on to the
                                // next batch.
                                takeBatch = ((TimedResult) sendResult).batch;
                                if (takeBatch == null) {
                                    continue;
                                }
                            }
                            int dropped;
                            int truncated;
                            int sampled;
                            // The three counters are snapshotted under the lock and embedded in
                            // this batch. On success exactly these amounts are subtracted, so
                            // increments made while the request was in flight remain for the next
                            // batch.
                            synchronized (telemetry) {
                                dropped = Telemetry.droppedCount;
                                truncated = Telemetry.truncatedCount;
                                sampled = Telemetry.sampledCount;
                            }
                            final TelemetryV2Transport v4 = Telemetry.sender;
                            if (v4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("v2");
                                throw null;
                            }
                            final long currentTimeMillis2 = System.currentTimeMillis();
                            Map copyCounters;
                            // Transport counters are copied only when transportState reports its
                            // flag set or resolveMode is not OFF; otherwise an empty map is sent,
                            // and subtracting it later changes nothing.
                            if (v4.transportState(currentTimeMillis2).v2 || v4.resolveMode(currentTimeMillis2) != Mode.OFF) {
                                copyCounters = v4.copyCounters();
                            }
                            else {
                                copyCounters = kotlin.collections.MapsKt.emptyMap();
                            }
                            final List events = takeBatch.events;
                            final long currentTimeMillis3 = System.currentTimeMillis();
                            // The events list is cast to ArrayList, so any other list type throws
                            // ClassCastException, which the catch below logs.
                            final String buildBatch = ErrorEventBuilder.buildBatch((ArrayList) events, currentTimeMillis3, dropped, truncated, sampled, copyCounters);
                            final ViewInspector inspector = Telemetry.inspector;
                            final String url = Telemetry.getEndpoint(takeBatch.endpoint);
                            inspector.getClass();
                            Intrinsics.checkNotNullParameter(url, "url");
                            // The request goes to the batch's own endpoint resolved by
                            // Telemetry.getEndpoint; getClass on the inspector only forces a null
                            // check.
                            final HttpResponse response = ViewInspector.sendRequest("POST", url, buildBatch);
                            if (Telemetry.debug) {
                                Log.i("AcmeTelemetry", "sent " + takeBatch.events.size() + " \u2192 " + Telemetry.getEndpoint(takeBatch.endpoint) + ": HTTP " + response.code);
                            }
                            final int statusCode = response.code;
                            // On success the batch is deleted and the snapshotted counters are
                            // subtracted. skippedCount resets to 0, so the next error starts again
                            // at retryDelays[0].
                            if (200 <= statusCode && statusCode < 300) {
                                if (Telemetry.queue == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("queue");
                                    throw null;
                                }
                                EventQueue.deleteBatch(takeBatch);
                                synchronized (telemetry) {
                                    Telemetry.droppedCount -= dropped;
                                    Telemetry.truncatedCount -= truncated;
                                    Telemetry.sampledCount -= sampled;
                                }
                                final TelemetryV2Transport v6 = Telemetry.sender;
                                if (v6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("v2");
                                    throw null;
                                }
                                v6.subtractCounters(copyCounters);
                                Telemetry.skippedCount = 0;
                            }
                            else if (statusCode == 410) {
                                if (Telemetry.queue == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("queue");
                                    throw null;
                                }
                                EventQueue.deleteBatch(takeBatch);
                                final EventQueue queue4 = Telemetry.queue;
                                if (queue4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("queue");
                                    throw null;
                                }
                                final File[] listFiles = queue4.dir.listFiles();
                                if (listFiles != null) {
                                    for (int length5 = listFiles.length, n2 = 0; n2 < length5; ++n2) {
                                        listFiles[n2].delete();
                                    }
                                }
                                final SharedPreferences prefs4 = Telemetry.prefs;
                                if (prefs4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                                    throw null;
                                }
                                prefs4.edit().putLong("remoteOffUntil", System.currentTimeMillis() + 86400000L).apply();
                                Log.i("AcmeTelemetry", "receiver said 410: silent for 24h");
                                return;
                            }
                            else if (statusCode == 429) {
                                final EventQueue queue5 = Telemetry.queue;
                                if (queue5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("queue");
                                    throw null;
                                }
                                queue5.restoreBatch(takeBatch);
                                final Long retryAfter = response.retryAfter;
                                long retryMs;
                                if (retryAfter != null) {
                                    retryMs = retryAfter.longValue() * 1000;
                                }
                                else {
                                    retryMs = 600000L;
                                }
                                // Clamped to 10 seconds through 24 hours: Retry-After 2 gives 2000
                                // ms, raised to 10000, and Retry-After 100000 gives 100000000 ms,
                                // lowered to 86400000.
                                final long pauseMs = RangesKt.coerceIn(retryMs, 10000L, 86400000L);
                                final SharedPreferences prefs5 = Telemetry.prefs;
                                if (prefs5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                                    throw null;
                                }
                                prefs5.edit().putLong("pauseUntil", System.currentTimeMillis() + pauseMs).apply();
                                telemetry.scheduleFlush(pauseMs);
                                return;
                            }
                            else if (400 > statusCode || statusCode >= 500 || statusCode == 408) {
                                final EventQueue queue7 = Telemetry.queue;
                                if (queue7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("queue");
                                    throw null;
                                }
                                queue7.restoreBatch(takeBatch);
                                // retryDelays is indexed by skippedCount capped at 3, so the
                                // fourth and later consecutive failures all use retryDelays[3]; a
                                // skippedCount of 5 reads index 3.
                                telemetry.scheduleFlush(Telemetry.retryDelays[Math.min(Telemetry.skippedCount, 3)]);
                                ++Telemetry.skippedCount;
                                return;
                            }
                            else {
                                // other client errors: the batch is dropped
                                if (Telemetry.queue == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("queue");
                                    throw null;
                                }
                                // The batch is deleted without retry, and the loop continues with
                                // the next batch.
                                EventQueue.deleteBatch(takeBatch);
                            }
                        }
                        final EventQueue queue8 = Telemetry.queue;
                        if (queue8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("queue");
                            throw null;
                        }
                        // Leftover event files, for example after the 10-batch limit, trigger
                        // another flush in 3 seconds before bug reports are considered.
                        if (queue8.listEventFiles().size() > 0) {
                            telemetry.scheduleFlush(3000L);
                            return;
                        }
                        final BugReportUploader bugUploads = Telemetry.fallbackSender;
                        if (bugUploads == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bugUploads");
                            throw null;
                        }
                        // Pending bug reports are uploaded only once the event queue has no files
                        // left.
                        final PendingReportFilter reportDirs = new PendingReportFilter(1);
                        final File[] listFiles2 = bugUploads.reportDir.listFiles(reportDirs);
                        int length6;
                        // listFiles returns null for a missing or unreadable directory, which
                        // counts as zero pending reports.
                        if (listFiles2 != null) {
                            length6 = listFiles2.length;
                        }
                        else {
                            length6 = 0;
                        }
                        if (length6 > 0) {
                            final BugReportUploader bugUploads2 = Telemetry.fallbackSender;
                            if (bugUploads2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bugUploads");
                                throw null;
                            }
                            // The upload outcome is used by ordinal: 1 reschedules after 60
                            // seconds, 2 uses the same capped retry delay as failed batches, and
                            // any other value ends the run.
                            final int ordinal = bugUploads2.uploadPending(System.currentTimeMillis()).ordinal();
                            if (ordinal == 1) {
                                telemetry.scheduleFlush(60000L);
                                return;
                            }
                            if (ordinal != 2) {
                                return;
                            }
                            telemetry.scheduleFlush(Telemetry.retryDelays[Math.min(Telemetry.skippedCount, 3)]);
                            return;
                        }
                        return;
                    }
                    catch (final Exception ex) {
                        // Any Exception in the flush is logged by class name only and the run ends
                        // without rescheduling; Errors are not caught here and pass to the outer
                        // rethrow.
                        Log.w("AcmeTelemetry", "flush failed: ".concat(ex.getClass().getSimpleName()));
                    }
                    return;
                }
                case 3: {
                    final EventQueue queue = Telemetry.queue;
                    if (queue == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("queue");
                        throw null;
                    }
                    // Removes every stored telemetry artifact: the queued event files, the series
                    // entries and their file, the saved sessions and the whole bug report
                    // directory.
                    final File[] listFiles = queue.dir.listFiles();
                    if (listFiles != null) {
                        for (int length = listFiles.length, n = 0; n < length; ++n) {
                            listFiles[n].delete();
                        }
                    }
                    final TelemetryV2Transport v2 = Telemetry.sender;
                    if (v2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("v2");
                        throw null;
                    }
                    final SeriesFile seriesFile = v2.seriesFile;
                    // The map is cleared, marked loaded and its file deleted while holding the
                    // seriesFile monitor, so code synchronizing on it never sees the map and file
                    // out of step.
                    synchronized (seriesFile) {
                        ((LinkedHashMap) seriesFile.entries).clear();
                        seriesFile.loaded = true;
                        ((File) seriesFile.file).delete();
                    }
                    synchronized (v2.sessions) {
                        v2.sessions.clear();
                    }
                    // The persisted sessions key is removed too, so the in-memory and the stored
                    // sessions are both empty.
                    v2.prefs.edit().remove("v2sessions").apply();
                    final BugReportUploader bugUploads = Telemetry.fallbackSender;
                    if (bugUploads == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bugUploads");
                        throw null;
                    }
                    FilesKt.deleteRecursively(bugUploads.reportDir);
                    return;
                }
                case 4: {
                    final TelemetryV2Transport v7 = Telemetry.sender;
                    if (v7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("v2");
                        throw null;
                    }
                    final int sdkInt = Build.VERSION.SDK_INT;
                    String line;
                    // Exit reasons are read only from API 30 on; older devices log a fixed line
                    // ending in "unknown".
                    if (sdkInt < 30) {
                        line = Hashing.concat("exits: API ", String.valueOf(sdkInt), " < 30 \u2192 unknown");
                    }
                    else {
                        // Joins the entries with "; " after the prefix "exits: ", formatting each
                        // with TelemetryFunction.fallbackFormat; a limit of -1 means no
                        // truncation.
                        line = CollectionsKt.joinToString(v7.loadExitReasons(), "; ", "exits: ", "", -1, "...", TelemetryFunction.fallbackFormat);
                    }
                    Log.i("AcmeTelemetry", line);
                    return;
                }
                case 5: {
                    // Blocks the calling thread for 20 seconds; an interrupt ends the sleep early,
                    // and the InterruptedException escapes run through rethrow.
                    Thread.sleep(20000L);
                    return;
                }
                case 6: {
                    SelfUpdate.scheduleResumeCheck();
                    return;
                }
                case 7: {
                    final PackageInstaller packageInstaller = SelfUpdate.requireApplication().getPackageManager().getPackageInstaller();
                    Intrinsics.checkNotNullExpressionValue(packageInstaller, "getPackageInstaller(...)");
                    try {
                        final Iterable<PackageInstaller.SessionInfo> sessions = packageInstaller.getMySessions();
                        Intrinsics.checkNotNullExpressionValue(sessions, "getMySessions(...)");
                        // Abandons each installer session of this app that is not active; sessions
                        // of other packages and active ones are skipped.
                        for (final PackageInstaller.SessionInfo sessionInfo : sessions) {
                            if (!Intrinsics.areEqual(sessionInfo.getAppPackageName(), SelfUpdate.requireApplication().getPackageName()) || sessionInfo.isActive()) {
                                continue;
                            }
                            // Each abandon is wrapped separately so one failure does not stop the
                            // others.
                            try {
                                packageInstaller.abandonSession(sessionInfo.getSessionId());
                            }
                            catch (final Throwable t) {
                                ResultKt.createFailure(t);
                            }
                        }
                    }
                    catch (final Throwable t2) {
                        ResultKt.createFailure(t2);
                    }
                    // A missing "ready" value, or one that parseApk cannot turn into a
                    // PublishedApk, leads to the cleanup branch below.
                    final String string = SelfUpdate.getPrefs().getString("ready", null);
                    PublishedApk parseApk = null;
                    if (string != null) {
                        parseApk = SelfUpdate.parseApk(string);
                    }
                    File f;
                    if (parseApk == null) {
                        f = null;
                    }
                    else {
                        f = SelfUpdate.findReadyApk(parseApk);
                    }
                    // The update is kept only if it parses, its file is found and its versionCode
                    // is above the running one. A ready version of 42 against an installed 42 is
                    // stale, so the key is removed and every file in the update directory deleted.
                    if (parseApk == null || f == null || parseApk.versionCode <= SelfUpdate.versionCode) {
                        SelfUpdate.getPrefs().edit().remove("ready").apply();
                        final File[] listFiles = SelfUpdate.getUpdateDir().listFiles();
                        if (listFiles != null) {
                            for (int length = listFiles.length, j = 0; j < length; ++j) {
                                listFiles[j].delete();
                            }
                            return;
                        }
                        return;
                    }
                    else {
                        // Otherwise the state becomes Ready with the parsed description and the
                        // located file.
                        SelfUpdate.setState(new Ready(parseApk, f));
                        return;
                    }
                }
                case 8: {
                    // Rechecks only when no activity is started.
                    if (SelfUpdate.startedActivities == 0) {
                        SelfUpdate.scheduleResumeCheck();
                    }
                    return;
                }
                case 9: {
                    // A background install needs no started activity, a Ready state, API 31 or
                    // later and permission to request installs; if any of these fails, the run
                    // returns without a retry.
                    if (SelfUpdate.startedActivities == 0 && SelfUpdate.state instanceof Ready) {
                        final int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt >= 31) {
                            if (SelfUpdate.requireApplication().getPackageManager().canRequestPackageInstalls()) {
                                final AudioManager audioManager = SelfUpdate.requireApplication().getSystemService(AudioManager.class);
                                // A missing AudioManager skips the audio check and installs
                                // directly.
                                if (audioManager != null) {
                                    final int mode = audioManager.getMode();
                                    // ringing or in a call: try again later
                                    if (mode == 1 || mode == 2 || mode == 3 || sdkInt >= 30 && audioManager.getMode() == 4) {
                                        // While audio is busy, installRetry is posted to run again
                                        // after 600000 ms (10 minutes).
                                        SelfUpdate.mainHandler.postDelayed(SelfUpdate.installRetry, 600000L);
                                        return;
                                    }
                                }
                                Log.i("AcmeSelfUpdate", "installing in background");
                                SelfUpdate.install(null);
                            }
                        }
                    }
                    return;
                }
                default: {
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves run unchanged; runtime exceptions and errors
            // take the same path.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as InterruptedException) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw rethrow(...), and nothing is
        // ever returned.
        throw (T) thrown;
    }
}
