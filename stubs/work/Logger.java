// Stand-in for androidx.work.Logger under a renamed package; the work is in androidx.work.Logger.
package work;

/**
 * WorkManager's logger under this name (tagWithPrefix).
 */
public abstract class Logger extends androidx.work.Logger {
}
