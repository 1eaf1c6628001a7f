// Stand-in for kotlinx.coroutines.JobSupport.Finishing under its renamed name (the served one is private).
package app.camera.coroutine;

/**
 * The state of a job that is finishing; b: the root cause, or null.
 */
public abstract class StoreStats {
    public abstract Throwable b();
}
