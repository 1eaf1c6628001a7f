package com.lanmevia.camera;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import app.clip.export.CameraCrashHandler;
import com.lanmevia.camera.camera.Watchdog;

/**
 * The application: installs the crash handler that brings the camera back after a crash in camera
 * mode, and schedules the watchdog that resumes the camera when it has stopped.
 */
public final class CameraApp extends Application {
    /** Delay before the app is started again after a crash. */
    public static final long RESTART_DELAY_MS = 2000L;

    @Override
    public void onCreate() {
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(new CameraCrashHandler(this, Thread.getDefaultUncaughtExceptionHandler()));
        Watchdog.Companion.schedule(this);
    }

    /**
     * Asks the system to open the launcher activity again shortly, so recording resumes after the
     * process dies.
     */
    public final void scheduleRestart() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pending = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarms = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarms.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + RESTART_DELAY_MS, pending);
    }
}
