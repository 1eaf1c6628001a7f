package com.lanmevia.camera;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import app.camera.AppState;
import app.clip.export.CameraCrashHandler;
import app.dispatch.TelemetryConfig;
import app.telemetry.Telemetry;
import com.lanmevia.camera.camera.Watchdog;

/**
 * The application: starts telemetry (its crash handler records a crash, then hands it on), installs
 * in front of it the crash handler that brings the camera back after a crash in camera mode,
 * schedules the watchdog that resumes the camera when it has stopped, and follows whether the app
 * is in the foreground: with "Run in background" off (background_mode_enabled), leaving it holds
 * recording off (AppState.recordingAllowed) until an activity starts again.
 */
public final class CameraApp extends Application {
    /** Delay before the app is started again after a crash. */
    public static final long RESTART_DELAY_MS = 2000L;

    @Override
    public void onCreate() {
        super.onCreate();
        Telemetry.init(this, new TelemetryConfig(null, null, true));
        // This is installed after Telemetry.init so that it wraps telemetry's handler. The camera
        // handler runs first, then hands the crash on.
        Thread.setDefaultUncaughtExceptionHandler(new CameraCrashHandler(this, Thread.getDefaultUncaughtExceptionHandler()));
        Watchdog.Companion.schedule(this);
        registerActivityLifecycleCallbacks(new ForegroundTracker());
        // Self-update: the banner in each activity, the check every six hours, the install.
        app.update.SelfUpdate.init(this);
    }

    /** Counts the started activities; the last one stopping is the app leaving the foreground. */
    private final class ForegroundTracker implements ActivityLifecycleCallbacks {
        private int started;

        @Override
        public void onActivityStarted(Activity activity) {
            started++;
            // Any activity starting lifts a recording hold left by an earlier move to the
            // background.
            AppState.recordingAllowed.setValue(true);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The count is clamped so a stop with no matching start never makes it negative.
            started = Math.max(0, started - 1);
            // A missing preference counts as on, so by default recording continues in the
            // background.
            if (started == 0 && !getSharedPreferences("lanmevia_device_prefs", MODE_PRIVATE)
                    .getBoolean("background_mode_enabled", true)) {
                AppState.recordingAllowed.setValue(false);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /**
     * Asks the system to open the launcher activity again shortly, so recording resumes after the
     * process dies.
     */
    public final void scheduleRestart() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // If the package has no launch activity there is nothing to restart, and no alarm is set.
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_CANCEL_CURRENT replaces any pending restart, so repeated crashes leave a single
        // alarm. From API 31 a PendingIntent must state its mutability.
        PendingIntent pending = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarms = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME counts from boot and does not wake the device. An alarm from set() may
        // fire later than the delay.
        alarms.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + RESTART_DELAY_MS, pending);
    }
}
