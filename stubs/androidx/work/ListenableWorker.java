// Stand-in for androidx.work.ListenableWorker (with its Result) under its real name.
package androidx.work;

import android.content.Context;

/**
 * A unit of background work that WorkManager creates by reflection with (Context, WorkerParameters).
 */
public abstract class ListenableWorker {
    private final Context appContext;

    /**
     * Unlike ListenableWorker, accepts null arguments without throwing.
     */
    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
    }

    /** The application context the worker was created with. */
    public final Context getApplicationContext() {
        return appContext;
    }

    /** The outcome of one run of a worker. */
    public abstract static class Result {
        protected Result() {
        }
    }
}
