package service;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.lanmevia.camera.camera.Watchdog;

import java.util.concurrent.TimeUnit;

/**
 * Watchdog's companion: schedules the worker.
 */
public final class WatchdogCompanion {
    /** The unique name of the watchdog's periodic work. */
    public static final String WORK_NAME = "camera-watchdog";

    /**
     * Enqueues the watchdog to run now and every 15 minutes; work already enqueued under the name
     * is kept, so calling this at every app start does not pile up runs.
     */
    public final void schedule(Context context) {
        // 15 minutes is WorkManager's shortest allowed period for periodic work; a shorter one is
        // raised to it.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(Watchdog.class, 15, TimeUnit.MINUTES).build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }
}
