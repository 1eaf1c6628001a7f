// Stand-in for kotlinx.coroutines.JobNode under its renamed name; a served JobNode whose invoke hands on to c.
package app.camera.coroutine;

/**
 * A handler installed in a job's handler list; c runs with the cause (null on normal completion).
 */
public abstract class CompletionHandler extends kotlinx.coroutines.JobNode implements SegmentCleaner, DisposableHandle {
    @Override
    public boolean getOnCancelling() {
        return false;
    }

    @Override
    public void invoke(Throwable cause) {
        c(cause);
    }

    /** job: the EventQueue this node was installed in. */
    public final EventQueue k() {
        return (EventQueue) getJob();
    }
}
