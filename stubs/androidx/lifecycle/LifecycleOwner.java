// Stand-in for androidx.lifecycle.LifecycleOwner (lifecycle-common), which no registry here serves.
package androidx.lifecycle;

/**
 * A class that has a lifecycle.
 */
public interface LifecycleOwner {
    /** The owner's lifecycle. */
    Lifecycle getLifecycle();
}
