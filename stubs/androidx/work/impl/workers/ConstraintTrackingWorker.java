// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker (renamed members: c0 = lock, d0 = areConstraintsUnmet, e0 = future).
package androidx.work.impl.workers;

/** A worker that runs its delegate while its constraints hold. */
public class ConstraintTrackingWorker {
    public final Object c0 = new Object();
    public volatile boolean d0;
    public final I3.j_2 e0 = new I3.j_2();
}
