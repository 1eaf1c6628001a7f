// Stand-in for androidx.activity.result.ActivityResultRegistry's returned launcher under a renamed name.
package support;

/**
 * A registered launcher: the registry, the key and the contract it launches with (kind 14 is the
 * registry's launcher).
 */
public final class ActivityLauncher {
    public final Object registry;
    public final Object key;
    public final Object contract;
    public final int kind;

    public ActivityLauncher(Object registry, Object key, Object contract, int kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.kind = kind;
    }
}
