// Stand-in for androidx.lifecycle.LifecycleEventObserver (lifecycle-common), which no registry here serves.
package androidx.lifecycle;

/**
 * An observer told of every lifecycle event.
 */
public interface LifecycleEventObserver extends LifecycleObserver {
    /** Called with each event of the source's lifecycle. */
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
