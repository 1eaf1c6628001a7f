package app.telemetry;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import java.lang.ref.Reference;
import java.util.Map;
import java.util.concurrent.Executor;

import bugreport.BugReportStep;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Debug broadcast handler. It reads the "tag" (default "ET-A"), "cmd" and "run" extras and runs at
 * most one command. It then always logs a status line, including when cmd is missing or unknown.
 */
public final class DebugCommandReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String stringExtra;
        Executor executor;
        Executor executor2;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String stringExtra2 = intent.getStringExtra("tag");
        if (stringExtra2 == null) {
            stringExtra2 = "ET-A";
        }
        String stringExtra3 = intent.getStringExtra("cmd");
        String stringExtra4 = intent.getStringExtra("run");
        // "run" is applied before any command, so a run id is set even when cmd is missing or
        // unknown.
        if (stringExtra4 != null) {
            TelemetryV2Transport telemetryV2Transport = Telemetry.sender;
            if (telemetryV2Transport == null) {
                // A broadcast that arrives before Telemetry sets sender ends here in
                // UninitializedPropertyAccessException; the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("v2");
                throw null;
            }
            telemetryV2Transport.setTestRun(System.currentTimeMillis(), stringExtra4);
        }
        if (stringExtra3 != null) {
            // Each case also checks equals, because different strings can share a hashCode.
            switch (stringExtra3.hashCode()) {
                case -1407254715:
                    if (stringExtra3.equals("attest")) {
                        // With a "run" extra, the id was already set above. Without one, the test
                        // run is reset with a null id.
                        if (intent.getStringExtra("run") == null) {
                            TelemetryV2Transport telemetryV2Transport2 = Telemetry.sender;
                            if (telemetryV2Transport2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("v2");
                                throw null;
                            }
                            telemetryV2Transport2.setTestRun(System.currentTimeMillis(), null);
                            break;
                        } else {
                            break;
                        }
                    }
                    break;
                case -1052618729:
                    if (stringExtra3.equals("native")) {
                        // Signal 11 is SIGSEGV on Linux, so this process ends with a native crash.
                        Process.sendSignal(Process.myPid(), 11);
                        break;
                    }
                    break;
                case -982670030:
                    if (stringExtra3.equals("policy")) {
                        executor2 = Telemetry.executor;
                        if (executor2 != null) {
                            // Policy work runs on the telemetry executor rather than the broadcast
                            // thread; see kind 1 in TaskRunnable.
                            executor2.execute(new TaskRunnable(intent, 1, this));
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("executor");
                            throw null;
                        }
                    }
                    break;
                case -934521548:
                    if (stringExtra3.equals("report")) {
                        // Example: tag "ET-A" gives the message "ET-A test handled error".
                        String str = stringExtra2.concat(" test handled error");
                        Throwable illegalStateException = new IllegalStateException(str);
                        Map mapOf = MapsKt.mapOf(new Pair("probe", stringExtra2));
                        Telemetry telemetry = Telemetry.INSTANCE;
                        // When telemetry is disabled, the report is skipped without a log line.
                        if (Telemetry.isEnabled()) {
                            try {
                                // Events that FailureClassifier marks DROP are never submitted.
                                if (FailureClassifier.classify(illegalStateException) != FailureAction.DROP) {
                                    // Follow the cause chain, at most five levels deep.
                                    Throwable topCause = illegalStateException;
                                    int depth = 0;
                                    // A cause that is its own cause ends the walk; longer loops
                                    // are cut off by the depth limit.
                                    while (depth < 5) {
                                        Throwable cause = topCause.getCause();
                                        if (cause == null || cause == topCause) {
                                            break;
                                        }
                                        depth++;
                                        topCause = cause;
                                    }
                                    String name = topCause.getClass().getName();
                                    String message = topCause.getMessage();
                                    // The message falls back from the top cause to the outer
                                    // exception. If both are null or empty, the top cause's simple
                                    // class name is used.
                                    if (message == null && (message = illegalStateException.getMessage()) == null) {
                                        message = "";
                                    }
                                    if (message.length() == 0) {
                                        message = topCause.getClass().getSimpleName();
                                    }
                                    String stackTraceOf = kotlin.ExceptionsKt.stackTraceToString(illegalStateException);
                                    telemetry.submitEvent(new CrashEvent("exception", "error", true, "manual", name, message, stackTraceOf, "telemetry.test", mapOf, 512), false);
                                }
                            } catch (Exception e) {
                                // Any failure is only logged, so the broadcast still reaches the
                                // status line.
                                Log.w("AcmeTelemetry", "report failed: ".concat(e.getClass().getSimpleName()));
                            }
                            break;
                        } else {
                            break;
                        }
                    }
                    break;
                case 3551:
                    if (stringExtra3.equals("on")) {
                        Telemetry.setEnabled(true);
                        break;
                    }
                    break;
                case 96741:
                    if (stringExtra3.equals("anr")) {
                        // Posted to the main looper, so it runs on the main thread after onReceive
                        // returns.
                        new Handler(Looper.getMainLooper()).post(new FlushTask(5));
                        break;
                    }
                    break;
                case 109935:
                    if (stringExtra3.equals("off")) {
                        Telemetry.setEnabled(false);
                        break;
                    }
                    break;
                case 93997959:
                    // Only honoured when Telemetry.debug is set. A missing "domain" extra writes
                    // null, which SharedPreferences treats as removing the key.
                    if (stringExtra3.equals("brand") && Telemetry.debug) {
                        SharedPreferences sharedPreferences = Telemetry.prefs;
                        if (sharedPreferences != null) {
                            sharedPreferences.edit().putString("debugBrand", intent.getStringExtra("domain")).apply();
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                    }
                    break;
                case 94921639:
                    if (stringExtra3.equals("crash")) {
                        // Runs later on the main thread, not inside onReceive.
                        new Handler(Looper.getMainLooper()).post(new A.Q_2(23, stringExtra2));
                        break;
                    }
                    break;
                case 96955157:
                    if (stringExtra3.equals("exits")) {
                        executor = Telemetry.executor;
                        if (executor != null) {
                            executor.execute(new FlushTask(4));
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("executor");
                            throw null;
                        }
                    }
                    break;
                case 97532676:
                    // Ignored until Telemetry.initialized; unlike the other commands, this one
                    // cannot throw before setup.
                    if (stringExtra3.equals("flush") && Telemetry.initialized) {
                        Telemetry.INSTANCE.scheduleFlush(0L);
                        break;
                    }
                    break;
                case 108404047:
                    if (stringExtra3.equals("reset")) {
                        SharedPreferences sharedPreferences2 = Telemetry.prefs;
                        if (sharedPreferences2 != null) {
                            // Only these four keys are cleared; all other preferences are kept.
                            sharedPreferences2.edit().remove("remoteOffUntil").remove("pauseUntil").remove("limiter").remove("bugRate").apply();
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                    }
                    break;
                case 1292512424:
                    if (!stringExtra3.equals("bugreport")) {
                        break;
                    } else {
                        Telemetry telemetry2 = Telemetry.INSTANCE;
                        // Needs an active reporter, BugReporter.enabled, and an activity still
                        // held by the weak reference.
                        if (!Telemetry.isActive()) {
                            Log.i("AcmeTelemetry", "bugreport: reporter is off");
                            break;
                        } else {
                            boolean z = BugReporter.enabled;
                            String stringExtra5 = intent.getStringExtra("text");
                            Reference reference = BugReporter.activityRef;
                            Activity activity = reference != null ? (Activity) reference.get() : null;
                            if (BugReporter.enabled && activity != null) {
                                // Non-blank text starts a capture with that text as its step. The
                                // capture is skipped if canReport fails or a capture is already
                                // running. Blank or missing text acts like a shake.
                                if (stringExtra5 != null && !StringsKt.isBlank(stringExtra5)) {
                                    if (BugReporter.canReport() && !BugReporter.capturing) {
                                        BugReporter.capture(activity, null, new BugReportStep(stringExtra5, 1));
                                    }
                                    break;
                                } else {
                                    BugReporter.onShake(activity, null);
                                    break;
                                }
                            } else {
                                Log.i("AcmeTelemetry", "bugreport: no resumed activity");
                                break;
                            }
                        }
                    }
                // Every bugreport branch breaks, so control never falls into this case.
                case 1741102485:
                    // Like "brand", only honoured in debug; a missing "url" extra removes the key.
                    if (stringExtra3.equals("endpoint") && Telemetry.debug) {
                        SharedPreferences sharedPreferences3 = Telemetry.prefs;
                        if (sharedPreferences3 != null) {
                            sharedPreferences3.edit().putString("debugEndpoint", intent.getStringExtra("url")).apply();
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                    }
                    break;
            }
        }
        // The status line is built for every broadcast, and each Telemetry field it reads throws
        // if setup has not run.
        DeviceInfo deviceInfo = Telemetry.info;
        if (deviceInfo != null) {
            String app = deviceInfo.app;
            Telemetry telemetry3 = Telemetry.INSTANCE;
            String brandDomain = Telemetry.getBrandDomain();
            String endpoint = Telemetry.getEndpoint(Telemetry.getBrandDomain());
            EventQueue eventStore = Telemetry.queue;
            if (eventStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("queue");
                throw null;
            }
            int size = eventStore.listEventFiles().size();
            boolean isEnabled = Telemetry.isEnabled();
            DeviceInfo deviceInfo2 = Telemetry.info;
            if (deviceInfo2 != null) {
                String sha = deviceInfo2.sha;
                String flavor = deviceInfo2.flavor;
                TelemetryV2Transport telemetryV2Transport3 = Telemetry.sender;
                if (telemetryV2Transport3 != null) {
                    // queue is the number of files from listEventFiles, and active reports
                    // isEnabled(), not isActive().
                    stringExtra = "status app=" + app + " brand=" + brandDomain + " endpoint=" + endpoint + " queue=" + size + " active=" + isEnabled + " sha=" + sha + " flavor=" + flavor + " " + telemetryV2Transport3.describe(System.currentTimeMillis());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("v2");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("info");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("info");
            throw null;
        }
        Log.i("AcmeTelemetry", stringExtra);
    }
}
