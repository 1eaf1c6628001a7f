/*
 * Submits a bug report off the main thread and hands the outcome back to BugReportActivity. run
 * first waits briefly on the activity's readyLatch. It then calls BugReporter.send with the
 * captured options and the activity's reportUrl, turning any failure into EnqueueResult.OFF.
 * Finally it posts a TaskDispatcher carrying the result to the activity's mainHandler.
 */
package app.telemetry;

import com.lanmevia.telemetry.BugReportActivity;

import kotlin.jvm.internal.Intrinsics;
import app.media.TaskDispatcher;

import java.util.concurrent.TimeUnit;

public final class BugReportSubmitTask implements Runnable {
    public final BugReportActivity activity;
    public final BugReport config;
    public final String body;
    public final boolean includeScreenshot;
    public final String email;
    public final BugTarget attachment;
    public final boolean includeLogs;
    public final boolean includeDeviceInfo;
    public final boolean includeDump;
    public final boolean includeEvents;
    /**
     * Report identifier; run requires it to be non-null and passes it both to send and to the
     * dispatched result task.
     */
    public final String id;

    public BugReportSubmitTask(BugReportActivity activity, BugReport config, String body, boolean includeScreenshot, String email, BugTarget attachment, boolean includeLogs, boolean includeDeviceInfo, boolean includeDump, boolean includeEvents, String id) {
        this.activity = activity;
        this.config = config;
        this.body = body;
        this.includeScreenshot = includeScreenshot;
        this.email = email;
        this.attachment = attachment;
        this.includeLogs = includeLogs;
        this.includeDeviceInfo = includeDeviceInfo;
        this.includeDump = includeDump;
        this.includeEvents = includeEvents;
        this.id = id;
    }

    public final void run() {
        try {
            BugReportActivity activity = this.activity;
            BugReport config = this.config;
            String body = this.body;
            boolean includeScreenshot = this.includeScreenshot;
            String email = this.email;
            BugTarget attachment = this.attachment;
            boolean includeLogs = this.includeLogs;
            boolean includeDeviceInfo = this.includeDeviceInfo;
            boolean includeDump = this.includeDump;
            boolean includeEvents = this.includeEvents;
            String id = this.id;
            // Only activity, body and id must be non-null; config, email and attachment go to send
            // without a check.
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(body, "$body");
            Intrinsics.checkNotNullParameter(id, "$id");
            // Waits at most 4 seconds and ignores the boolean result, so the report is sent
            // whether or not the latch reached zero; reportUrl is read only after this wait.
            activity.readyLatch.await(4, TimeUnit.SECONDS);
            EnqueueResult enqueueResult;
            try {
                enqueueResult = BugReporter.send(config, body, includeScreenshot, email, attachment, includeLogs, includeDeviceInfo, includeDump, includeEvents, activity.reportUrl, id);
            } catch (Throwable e) {
                // Any throwable from send, errors included, becomes OFF so the activity always
                // receives a result.
                enqueueResult = EnqueueResult.OFF;
            }
            // The result is delivered on the main thread through mainHandler, where the
            // TaskDispatcher can touch the activity's UI.
            activity.mainHandler.post(new TaskDispatcher(enqueueResult, activity, id, 7));
        } catch (Throwable undeclared) {
            // An InterruptedException from await leaves run through rethrow without wrapping.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as InterruptedException) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as-is; the return type
        // only lets the caller write throw rethrow(...).
        throw (T) thrown;
    }
}
