// Stand-in for androidx.work.Constraints under its real name.
package androidx.work;

/**
 * What a work request needs before it runs. requiredNetworkType is NetworkType's ordinal (0 not
 * required, 1 connected, 2 unmetered, 3 not roaming, 4 metered, 5 temporarily unmetered).
 */
public final class Constraints {
    public final int requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;

    public Constraints(int requiredNetworkType, boolean requiresCharging, boolean requiresBatteryNotLow,
                       boolean requiresStorageNotLow) {
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
    }
}
