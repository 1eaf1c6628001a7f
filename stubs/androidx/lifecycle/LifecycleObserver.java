// Stand-in for androidx.lifecycle.LifecycleObserver (lifecycle-common), which no registry here serves.
package androidx.lifecycle;

/**
 * Marks a class as a lifecycle observer.
 */
public interface LifecycleObserver {
}
