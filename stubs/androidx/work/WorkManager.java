// Stand-in for androidx.work.WorkManager under its real name (in-process, nothing persisted).
package androidx.work;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs periodic work in this process: each run is scheduled on the main looper, first right after
 * enqueue and then every interval; the worker is created by reflection with (Context,
 * WorkerParameters) and its doWork runs on one background thread. Only Worker subclasses run. Each
 * finished run is logged (tag WorkManager), as WorkManager logs worker results.
 */
public final class WorkManager {
    private static WorkManager instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService background = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "WorkManager-background");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Held in memory only; WorkManager keeps unique work across process restarts.
     */
    private final Map<String, PeriodicWorkRequest> uniqueWork = new HashMap<>();

    private WorkManager(Context context) {
        this.context = context;
    }

    /** The WorkManager of the context's application. */
    public static synchronized WorkManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new WorkManager(appContext);
        }
        return instance;
    }

    /** Enqueues the request under the name unless work of that name is enqueued already (KEEP). */
    public synchronized void enqueueUniquePeriodicWork(String uniqueWorkName, ExistingPeriodicWorkPolicy policy, PeriodicWorkRequest request) {
        if (uniqueWork.containsKey(uniqueWorkName)) {
            return;
        }
        uniqueWork.put(uniqueWorkName, request);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Ignores doWork's Result, so there is no retry or backoff, unlike WorkManager.
                background.execute(() -> runOnce(request));
                mainHandler.postDelayed(this, request.intervalMillis);
            }
        });
    }

    private void runOnce(PeriodicWorkRequest request) {
        try {
            Worker worker = (Worker) request.workerClass
                    .getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters());
            worker.doWork();
            Logger.get().debug("WorkManager", "Worker " + request.workerClass.getName() + " finished");
        } catch (Throwable error) {
            Logger.get().warning("WorkManager", "Worker " + request.workerClass.getName() + " failed: " + error);
        }
    }
}
