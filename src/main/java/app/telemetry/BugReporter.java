/*
 * Collects and submits in-app bug reports. capture gathers window trees, the tapped target, dialog
 * title and screen and device info, starts a background log snapshot and hands everything to a
 * screenshot callback; send later turns a BugReport and the user's text into a rate-limited
 * telemetry event with optional gzipped state and screenshot attachments. Recent user steps go
 * into the shared stepLock buffer through addStep and are copied out under its lock when a report
 * carries none. Static flags coordinate reporting: enabled gates everything, capturing blocks
 * overlapping captures, and shakeRegistered tracks the sensor listener, which only changes when
 * updateShakeListener runs. Helper failures during capture are swallowed so a partial report is
 * still produced.
 */
package app.telemetry;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import app.dispatch2.CaptureAction;
import media.id3.Id3Tag;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArrayDeque;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import buffer.StepBuffer;
import kotlin.io.FilesKt;
import kotlin.io.CloseableKt;
import util.Numbers;
import strings.StringFormatter;
import payload.PayloadBuilder;

public abstract class BugReporter {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Global switch that addStep, canReport and updateShakeListener check first; volatile so
     * writes from one thread are seen by others without locking.
     */
    public static volatile boolean enabled = false;
    public static Application app;
    public static SharedPreferences prefs;
    /**
     * Created on the first getExecutor call from SupplierFactory.executorSupplier; capture submits
     * log snapshots to it.
     */
    public static final Lazy executor = LazyKt.lazy(SupplierFactory.executorSupplier);
    public static WeakReference activityRef;
    /**
     * Buffer of recent steps; send also synchronizes on this instance before copying its steps
     * deque.
     */
    public static final StepBuffer stepLock = new StepBuffer(5, (byte) 0);
    public static final WeakHashMap listeners = new WeakHashMap();
    public static final ShakeDetector shakeDetector = new ShakeDetector();
    public static final ShakeListener sensorListener = new ShakeListener();
    /**
     * The shake listener is wanted only while this is above zero; see updateShakeListener.
     */
    public static int shakeCount = 0;
    /**
     * Whether sensorListener is registered; it is updated only after a register or unregister call
     * returns, so a failed attempt is tried again on the next call.
     */
    public static boolean shakeRegistered = false;
    /**
     * Set when a capture starts so onShake ignores further shakes; capture itself clears it only
     * when it fails before handing off to the screenshot callback.
     */
    public static boolean capturing = false;
    /**
     * Cleared by deleteShot only while it still refers to the report being discarded.
     */
    public static volatile BugReport pendingReport;

    /**
     * Does nothing while disabled. Otherwise the step always goes into stepLock, and with
     * recordBreadcrumb its type and crumb are also passed to Telemetry.log.
     */
    public static void addStep(BugStep step, boolean recordBreadcrumb) {
        if (!enabled) {
            return;
        }
        stepLock.add(step);
        if (recordBreadcrumb) {
            Telemetry.log(step.type, step.crumb);
        }
    }

    /**
     * Builds the gzipped JSON state attachment. path decides whether the report's windows go in
     * and logsToo whether logs do; with a null report only the app id, the current time and the
     * logs are filled in. Any throwable, including a missing Telemetry.info after initialization,
     * yields null, which send treats as no state.
     */
    public static final byte[] buildState(
            BugReport report,
            boolean path,
            List logs,
            boolean logsToo) {
        String map;
        try {
            Telemetry telemetry = Telemetry.INSTANCE;
            if (Telemetry.initialized) {
                DeviceInfo deviceInfo = Telemetry.info;
                if (deviceInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("info");
                    throw null;
                }
                // App identifier from DeviceInfo once telemetry is initialized; before that a
                // fixed placeholder is used so the payload can still be built.
                map = deviceInfo.app;
            } else {
                map = "android:?";
            }
            JSONObject build =
                    PayloadBuilder.build(
                            map,
                            report != null ? report.timestamp : System.currentTimeMillis(),
                            report != null ? report.activityName : null,
                            report != null ? report.screenInfo : null,
                            report != null ? report.deviceStatus : null,
                            (report == null || !path) ? null : report.windows,
                            report != null ? report.budget : null,
                            logsToo ? logs : null);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            try {
                String jSONObject = build.toString();
                Intrinsics.checkNotNullExpressionValue(jSONObject, "toString(...)");
                byte[] bytes =
                        jSONObject.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                gZIPOutputStream.write(bytes);
            } catch (Throwable th3) {
                // The stream is closed before giving up, and no state is returned for a partial
                // write.
                CloseableKt.closeFinally(gZIPOutputStream, th3);
                return null;
            }
            // Closing the gzip stream writes its trailer; reading the byte array before this would
            // give an incomplete archive.
            CloseableKt.closeFinally(gZIPOutputStream, null);
            return byteArrayOutputStream.toByteArray();
        } catch (Throwable th7) {
            return null;
        }
    }

    /**
     * Starts a capture of the activity. Each piece is gathered in its own try block, so a failing
     * helper leaves just that field null, or the windows empty, rather than aborting. The
     * screenshot is written as a JPEG named after reportId under the cache directory, and
     * ScreenshotCallback receives everything collected together with callback. point, when given,
     * supplies the x and y used to find the tapped target.
     */
    public static void capture(final Activity activity, float[] point, final Function1 callback) {
        // Set before any work so a second shake during this capture is ignored by onShake.
        capturing = true;
        final long now = System.currentTimeMillis();
        // Derived from the capture time; the same id names the screenshot file and is passed to
        // the callback.
        final String reportId = IdGenerator.generateId(now);
        try {
            final List list = ViewInspector.getWindowRoots(activity);
            // Filled in by captureWindows and handed to the callback along with the windows.
            Id3Tag id3Tag = new Id3Tag();
            List collected;
            try {
                collected = ViewInspector.captureWindows(activity, list, id3Tag);
            } catch (Throwable th) {
                collected = null;
            }
            // A failed window capture becomes an empty list, so later code never sees null
            // windows.
            List windows = collected == null ? EmptyList.INSTANCE : collected;
            Window window = activity.getWindow();
            View decorView = window != null ? window.getDecorView() : null;
            BugTarget bugTarget;
            if (point != null && decorView != null) {
                BugTarget found;
                try {
                    float x = point[0];
                    float y = point[1];
                    Ref.ObjectRef viewHolder = new Ref.ObjectRef();
                    Ref.ObjectRef fallbackHolder = new Ref.ObjectRef();
                    Ref.ObjectRef nodeHolder = new Ref.ObjectRef();
                    // hitTestNode writes up to three results into the holders; the node result
                    // wins, then the hit view, then the fallback view, and a chosen view is turned
                    // into a target by describeNode.
                    ViewInspector.hitTestNode(x, y, fallbackHolder, viewHolder, nodeHolder, decorView);
                    found = (BugTarget) nodeHolder.element;
                    if (found == null) {
                        View view = (View) viewHolder.element;
                        if (view == null) {
                            view = (View) fallbackHolder.element;
                        }
                        found = view != null ? ViewInspector.describeNode(view) : null;
                    }
                } catch (Throwable th2) {
                    found = null;
                }
                bugTarget = found;
            } else {
                bugTarget = null;
            }
            String dialogTitle = null;
            try {
                dialogTitle = ViewInspector.findDialogTitle(activity, list);
            } catch (Throwable th3) {
            }
            JSONObject screenInfo = null;
            try {
                screenInfo = ViewInspector.getScreenInfo(activity);
            } catch (Throwable th4) {
            }
            JSONObject deviceStatus = null;
            try {
                deviceStatus = ViewInspector.getDeviceStatus(activity);
            } catch (Throwable th5) {
            }
            String screenBucket = null;
            try {
                screenBucket = ViewInspector.getScreenBucket(activity);
            } catch (Throwable th6) {
            }
            // Logs are snapshotted in the background now; send waits on this future for at most
            // four seconds. If submission fails the future stays null and send reads logcat
            // itself.
            Future future = null;
            try {
                future = getExecutor().submit(new SnapshotCallable());
            } catch (Throwable th7) {
            }
            ViewInspector.captureScreenshot(
                    activity,
                    list,
                    new File(activity.getCacheDir(), "acme-bug/" + reportId + ".jpg"),
                    new ScreenshotCallback(
                            callback,
                            reportId,
                            now,
                            activity,
                            bugTarget,
                            dialogTitle,
                            screenBucket,
                            windows,
                            id3Tag,
                            screenInfo,
                            deviceStatus,
                            future));
        } catch (Throwable th8) {
            // Only failures before the screenshot hand-off reset capturing here.
            capturing = false;
            Log.w(
                    "AcmeTelemetry",
                    "bug reporter: capture failed " + th8.getClass().getSimpleName());
        }
    }

    /**
     * Deletes the screenshot file, ignoring any error, then drops pendingReport if it is this
     * report.
     */
    public static void deleteShot(BugReport r) {
        if (r == null) {
            return;
        }
        try {
            File file = r.shot;
            if (file != null) {
                file.delete();
            }
        } catch (Throwable th) {
        }
        // Identity comparison, so a newer pending report is left in place.
        if (pendingReport == r) {
            pendingReport = null;
        }
    }

    /**
     * True only when reporting is enabled and Telemetry reports itself active.
     */
    public static boolean canReport() {
        if (enabled) {
            Telemetry telemetry = Telemetry.INSTANCE;
            if (Telemetry.isActive()) {
                return true;
            }
        }
        return false;
    }

    public static ExecutorService getExecutor() {
        Object value = executor.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ExecutorService) value;
    }

    /**
     * Builds and enqueues one bug report event. It returns OFF when telemetry is inactive or
     * trimToLimit gives null, LIMIT when the stored rate denies the report, QUEUED when
     * isNetworkValidated is FALSE and OK otherwise. report may be null, in which case steps come
     * from the shared buffer and the id comes from clientId or a new one. Any throwable, including
     * an uninitialized Telemetry property, reaches the caller unchanged through sneakyThrow.
     */
    public static EnqueueResult send(
            BugReport report,
            String text,
            boolean isIdea,
            String expected,
            BugTarget target,
            boolean includeScreenshot,
            boolean includeState,
            boolean includeSteps,
            boolean includeLogs,
            String extras,
            String clientId) {
        try {
            Intrinsics.checkNotNullParameter(text, "text");
            LinkedHashMap attachments = new LinkedHashMap();
            // The screenshot is attached only if requested and the file still exists; a read
            // failure just leaves it out.
            if (includeScreenshot && (report != null ? report.shot : null) != null && report.shot.isFile()) {
                try {
                    attachments.put("shot", FilesKt.readBytes(report.shot));
                } catch (Throwable th) {
                }
            }
            List logs;
            if (includeLogs) {
                Future logsFuture = report != null ? report.logsFuture : null;
                try {
                    if (logsFuture != null) {
                        // Waits at most four seconds for the snapshot started during capture; a
                        // timeout or failure means no logs.
                        logs = (List) report.logsFuture.get(4L, TimeUnit.SECONDS);
                    } else {
                        // Without a snapshot future, logcat is read directly on the calling
                        // thread.
                        logs = ViewInspector.readLogcat();
                    }
                } catch (Throwable th) {
                    logs = null;
                }
            } else {
                logs = null;
            }
            // State is built when the report's state is wanted or logs are available; with
            // includeState false the windows are left out, but the report's other fields and the
            // logs still go in.
            if (includeState && report != null || logs != null) {
                byte[] state = buildState(report, includeState, logs, logs != null);
                // 786432 bytes is 768 KiB; a larger gzipped state is dropped rather than attached.
                if (state != null && state.length > 786432) {
                    state = null;
                }
                // If the state with logs failed or was too big, one retry keeps the windows but
                // drops the logs; a logs-only state is not retried.
                if (state == null && logs != null && includeState) {
                    // Try once more without the logs
                    state = buildState(report, includeState, logs, false);
                    if (state != null && state.length > 786432) {
                        state = null;
                    }
                }
                if (state != null) {
                    attachments.put("state", state);
                }
            }
            String uploadKey;
            if (attachments.isEmpty()) {
                uploadKey = null;
            } else {
                // Upload key of 32 characters, each picked by nextInt(64) from a 64-character
                // alphabet, so every index from 0 to 63 is valid. No key is made when nothing is
                // attached.
                char[] chars = new char[32];
                for (int i = 0; i < 32; i++) {
                    chars[i] = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz_-"
                            .charAt(IdGenerator.random.nextInt(64));
                }
                uploadKey = new String(chars);
            }
            String reportId;
            // Id precedence: the report's id, then clientId, then a fresh id from the current
            // time.
            if (report == null || (reportId = report.id) == null) {
                if (clientId == null) {
                    reportId = IdGenerator.generateId(System.currentTimeMillis());
                } else {
                    reportId = clientId;
                }
            }
            String request = isIdea ? "idea" : null;
            Telemetry telemetry = Telemetry.INSTANCE;
            String dialogTitle = report != null ? report.dialogTitle : null;
            String screenBucket = report != null ? report.screenBucket : null;
            List steps;
            if (includeSteps) {
                // Steps stored in the report win; otherwise the shared deque is copied while
                // holding stepLock.
                if (report == null || (steps = report.steps) == null) {
                    StepBuffer buffer = stepLock;
                    synchronized (buffer) {
                        steps = CollectionsKt.toList((ArrayDeque) buffer.steps);
                    }
                }
            } else {
                steps = null;
            }
            // These flags reflect what actually went into attachments, not just what was
            // requested.
            boolean hasShot = attachments.containsKey("shot");
            boolean hasState = attachments.containsKey("state");
            BugInput bugInput =
                    new BugInput(
                            reportId,
                            text,
                            request,
                            expected,
                            target,
                            dialogTitle,
                            screenBucket,
                            steps,
                            hasShot,
                            hasState,
                            uploadKey);
            EnqueueResult enqueueResult;
            if (!Telemetry.isActive()) {
                enqueueResult = EnqueueResult.OFF;
            } else {
                long now = System.currentTimeMillis();
                Pair rate;
                // The rate value is read and, when the report is allowed, its replacement is
                // written under the same lock, so concurrent reports each count.
                synchronized (telemetry) {
                    SharedPreferences sharedPreferences = Telemetry.prefs;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    // checkRate gives whether this report is allowed plus the new stored value; a
                    // denied attempt leaves the stored value as it was.
                    rate = Numbers.checkRate(now, sharedPreferences.getString("bugRate", null));
                    if ((Boolean) rate.getFirst()) {
                        sharedPreferences.edit().putString("bugRate", (String) rate.getSecond()).apply();
                    }
                }
                boolean allowed = (Boolean) rate.getFirst();
                if (!allowed) {
                    enqueueResult = EnqueueResult.LIMIT;
                } else {
                    String brandDomain = Telemetry.getBrandDomain();
                    // This sanitized event is used only for the fingerprint; toEventJson below
                    // gets a newly built and sanitized event for the same text.
                    CrashEvent sanitizedEvent =
                            ErrorEventBuilder.sanitizeEvent(
                                    ErrorEventBuilder.bugReportEvent(text));
                    DeviceInfo deviceInfo = Telemetry.info;
                    if (deviceInfo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("info");
                        throw null;
                    }
                    String fingerprint =
                            ErrorEventBuilder.fingerprint(deviceInfo.app, sanitizedEvent);
                    List recent;
                    // Recent telemetry logs are sent only when steps are included, copied under
                    // the deque's own lock.
                    if (steps == null) {
                        recent = EmptyList.INSTANCE;
                    } else {
                        ArrayDeque boundedList = Telemetry.recentLogs;
                        synchronized (boundedList) {
                            recent = CollectionsKt.toList(boundedList);
                        }
                    }
                    int sequence;
                    synchronized (telemetry) {
                        // Incremented under the Telemetry monitor, so concurrent reports get
                        // distinct sequence numbers.
                        sequence = ++Telemetry.sequence;
                    }
                    DeviceInfo deviceInfo2 = Telemetry.info;
                    if (deviceInfo2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("info");
                        throw null;
                    }
                    String eventId = Telemetry.newEventId(now);
                    String sessionId = Telemetry.sessionId;
                    String normalizedUserId =
                            ErrorEventBuilder.normalizeUserId(extras);
                    // A normalized user id from extras wins; otherwise peekRemoteValue supplies
                    // it.
                    String userId = normalizedUserId == null ? Telemetry.peekRemoteValue() : normalizedUserId;
                    String languageTag = Locale.getDefault().toLanguageTag();
                    String id = TimeZone.getDefault().getID();
                    Boolean networkValidated = Telemetry.isNetworkValidated();
                    Intrinsics.checkNotNullParameter(eventId, "id");
                    Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                    JSONObject eventJson =
                            ErrorEventBuilder.toEventJson(
                                    deviceInfo2,
                                    ErrorEventBuilder.sanitizeEvent(ErrorEventBuilder.bugReportEvent(text)),
                                    fingerprint,
                                    brandDomain,
                                    eventId,
                                    now,
                                    sessionId,
                                    sequence,
                                    userId,
                                    languageTag,
                                    id,
                                    networkValidated,
                                    steps == null ? EmptyList.INSTANCE : recent);
                    // text is trimmed, passed through sanitizeString and cut to 4096 characters;
                    // complexity is always medium.
                    JSONObject bugJson =
                            new JSONObject()
                                    .put("id", reportId)
                                    .put(
                                            "text",
                                            PiiRedactor.truncate(
                                                    PiiRedactor.INSTANCE
                                                            .sanitizeString(
                                                                    StringsKt
                                                                            .trim(text)
                                                                            .toString()),
                                                    4096))
                                    .put("complexity", "medium");
                    if (Intrinsics.areEqual(request, "idea")) {
                        bugJson.put("request", "idea");
                    }
                    if (expected != null) {
                        String trimmedExpected = StringsKt.trim(expected).toString();
                        // Blank expected text is left out instead of being sent as an empty
                        // string.
                        if (trimmedExpected.length() <= 0) {
                            trimmedExpected = null;
                        }
                        if (trimmedExpected != null) {
                            bugJson.put(
                                    "expected",
                                    PiiRedactor.truncate(
                                            PiiRedactor.INSTANCE.sanitizeString(trimmedExpected), 300));
                        }
                    }
                    if (target != null) {
                        JSONObject jSONObject = new JSONObject();
                        String strSelector = target.selector();
                        if (strSelector != null) {
                            jSONObject.put(
                                    "testid",
                                    PiiRedactor.truncate(
                                            PiiRedactor.INSTANCE.sanitizeString(strSelector),
                                            300));
                        }
                        // sel starts as the label; compose targets get a compose: prefix, and
                        // other targets use resId instead when it is present.
                        String sel = target.label;
                        if (Intrinsics.areEqual(target.kind, "compose")) {
                            sel = StringFormatter.concat("compose:", sel);
                        } else {
                            String resourceName = target.resId;
                            if (resourceName != null) {
                                sel = resourceName;
                            }
                        }
                        jSONObject.put("sel", PiiRedactor.truncate(sel, 300));
                        List targetPath = target.path;
                        if (!targetPath.isEmpty()) {
                            // Only the last six path entries are joined with " > ", so a path of
                            // eight keeps entries three to eight; the result is sanitized and
                            // capped at 600 characters.
                            jSONObject.put(
                                    "path",
                                    PiiRedactor.truncate(
                                            PiiRedactor.INSTANCE.sanitizeString(
                                                    CollectionsKt.joinToString(
                                                            CollectionsKt.takeLast(targetPath, 6),
                                                            " > ",
                                                            "",
                                                            "",
                                                            -1,
                                                            "...",
                                                            null)),
                                            600));
                        }
                        String role = target.role;
                        if (role != null) {
                            jSONObject.put("role", StringsKt.take(role, 40));
                        }
                        int[] iArr = target.box;
                        // box is sent only when it holds exactly four values.
                        if (iArr != null && iArr.length == 4) {
                            JSONArray jSONArray = new JSONArray();
                            for (int i2 : iArr) {
                                jSONArray.put(i2);
                            }
                            jSONObject.put("box", jSONArray);
                        }
                        bugJson.put("target", jSONObject);
                    }
                    JSONObject jSONObject2 = new JSONObject();
                    String modal = bugInput.modal;
                    if (modal != null) {
                        String modalText = PiiRedactor.truncate(PiiRedactor.INSTANCE.sanitizeString(modal), 100);
                        if (modalText.length() > 0) {
                            jSONObject2.put("modal", modalText);
                        }
                    }
                    String view = bugInput.view;
                    if (view != null) {
                        jSONObject2.put("view", StringsKt.take(view, 40));
                    }
                    // ui is added only if modal or view produced a value.
                    if (jSONObject2.length() > 0) {
                        bugJson.put("ui", jSONObject2);
                    }
                    if (steps != null && !steps.isEmpty()) {
                        JSONArray jSONArray2 = new JSONArray();
                        // Only the 30 most recent steps are sent, each with type cut to 16
                        // characters and msg sanitized and cut to 200.
                        for (BugStep bugStep : (List<BugStep>) CollectionsKt.takeLast(steps, 30)) {
                            jSONArray2.put(
                                    new JSONObject()
                                            .put("t", bugStep.time)
                                            .put("type", StringsKt.take(bugStep.type, 16))
                                            .put(
                                                    "msg",
                                                    PiiRedactor.truncate(
                                                            PiiRedactor.INSTANCE.sanitizeString(
                                                                    bugStep.msg),
                                                            200)));
                        }
                        bugJson.put("steps", jSONArray2);
                    }
                    boolean shot = bugInput.shot;
                    if (shot) {
                        bugJson.put("shot", "pending");
                    }
                    boolean state = bugInput.state;
                    if (state) {
                        bugJson.put("state", "pending");
                    }
                    if (shot || state) {
                        String userKey = bugInput.extra;
                        // uk is included only when an attachment exists and bugInput.extra matches
                        // tokenPattern; the same test sets uploadAttachments below.
                        if (userKey != null && IdGenerator.tokenPattern.d(userKey)) {
                            bugJson.put("uk", userKey);
                        }
                    }
                    eventJson.put("bug", bugJson);
                    JSONObject trimmed =
                            ErrorEventBuilder.trimToLimit(eventJson);
                    // A null from trimToLimit ends the report as OFF with nothing enqueued.
                    String string = trimmed != null ? trimmed.toString() : null;
                    if (string == null) {
                        enqueueResult = EnqueueResult.OFF;
                    } else {
                        boolean hasAttachments = !attachments.isEmpty();
                        String userKey = bugInput.extra;
                        boolean uploadAttachments =
                                hasAttachments
                                        && userKey != null
                                        && IdGenerator.tokenPattern.d(userKey);
                        Executor executor = Telemetry.executor;
                        if (executor == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("executor");
                            throw null;
                        }
                        // The event string, attachments and upload decision go to BugReportTask on
                        // Telemetry's executor, followed by scheduleFlush.
                        executor.execute(
                                new BugReportTask(
                                        uploadAttachments,
                                        bugInput,
                                        brandDomain,
                                        attachments,
                                        now,
                                        string));
                        telemetry.scheduleFlush(0L);
                        // Only an explicit FALSE from isNetworkValidated gives QUEUED; null and
                        // TRUE both give OK.
                        return Intrinsics.areEqual(
                                        Telemetry.isNetworkValidated(),
                                        Boolean.FALSE)
                                ? EnqueueResult.QUEUED
                                : EnqueueResult.OK;
                    }
                }
            }
            return enqueueResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Ignored unless reporting is allowed, no capture is running and the activity is not
     * finishing. Haptic feedback is tried first with failures ignored; capture then reads the
     * first two entries of eventValues as the x and y for its target hit test.
     */
    public static void onShake(Activity activity, float[] eventValues) {
        if (canReport() && !capturing && !activity.isFinishing()) {
            try {
                Window window = activity.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        decorView.performHapticFeedback(0, 1);
                    }
                }
            } catch (Throwable th) {
            }
            capture(activity, eventValues, new CaptureAction(16, activity));
        }
    }

    /**
     * Makes sensorListener's registration match the wanted state: on only when shakeCount is above
     * zero, enabled is set, the shake preference (default true) is on and canReport holds. Nothing
     * happens when that already equals shakeRegistered.
     */
    public static void updateShakeListener() {
        boolean z = false;
        if (shakeCount > 0 && enabled) {
            SharedPreferences sharedPreferences = prefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            z = sharedPreferences.getBoolean("shake", true) && canReport();
        }
        if (z == shakeRegistered) {
            return;
        }
        try {
            Context context = app;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("app");
                throw null;
            }
            Object systemService = context.getSystemService("sensor");
            SensorManager sensorManager =
                    systemService instanceof SensorManager ? (SensorManager) systemService : null;
            if (sensorManager == null) {
                // A missing SensorManager or default sensor returns without touching
                // shakeRegistered, so the next call tries again.
                return;
            }
            if (z) {
                Sensor defaultSensor = sensorManager.getDefaultSensor(1);
                if (defaultSensor == null) {
                    return;
                } else {
                    sensorManager.registerListener(sensorListener, defaultSensor, 2);
                }
            } else {
                sensorManager.unregisterListener(sensorListener);
            }
            // Recorded only after the register or unregister call returns; any throwable leaves
            // the old value.
            shakeRegistered = z;
        } catch (Throwable th) {
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is;
        // callers write throw sneakyThrow(x) so the compiler sees their path end.
        throw (T) thrown;
    }
}
