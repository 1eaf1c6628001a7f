// Stand-in for androidx.work.Worker under its real name.
package androidx.work;

import android.content.Context;

/**
 * A worker whose doWork runs synchronously on WorkManager's background executor.
 */
public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /** The work itself; runs off the main thread. */
    public abstract ListenableWorker.Result doWork();
}
