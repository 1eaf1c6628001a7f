/*
 * Links a job to the node given by k(): childCancelled passes the throwable to k().J, and
 * completion hands k() to the stored job's F.
 */
package app.camera.coroutine;

public final class ChildHandleNode extends LimitResult implements ChildHandle {
    public final ChildJob job;

    public ChildHandleNode(EventQueue job) {
        this.job = job;
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return k().J(th);
    }

    @Override
    public final void c(Throwable th) {
        EventQueue queue = k();
        ((EventQueue) this.job).F(queue);
    }
}
