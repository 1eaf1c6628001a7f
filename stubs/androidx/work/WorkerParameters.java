// Stand-in for androidx.work.WorkerParameters under its real name.
package androidx.work;

/**
 * What WorkManager hands a worker it creates; the code reads none of it.
 */
public final class WorkerParameters {
    WorkerParameters() {
    }
}
