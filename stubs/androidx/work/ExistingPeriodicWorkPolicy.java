// Stand-in for androidx.work.ExistingPeriodicWorkPolicy under its real name.
package androidx.work;

/**
 * What enqueueUniquePeriodicWork does when work of that name is already enqueued.
 */
public enum ExistingPeriodicWorkPolicy {
    /** Keep the enqueued work and drop the new request. */
    KEEP
}
