/*
 * Continuation built with mode 1 that remembers the EventQueue it awaits, so its cause for failure
 * comes from that queue's state before the passed queue is asked.
 */
package app.camera.coroutine;

public final class AwaitContinuation extends ScrollDispatcher {
    public final EventQueue job;

    public AwaitContinuation(j4.d_2 delegate, EventQueue eventQueue) {
        super(1, delegate);
        this.job = eventQueue;
    }

    @Override
    public final String A() {
        return "AwaitContinuation";
    }

    /**
     * Order: a non-null root cause from a StoreStats state, else a ServiceSegmentWorker state's a,
     * else eventQueue.l().
     */
    @Override
    public final Throwable q(EventQueue eventQueue) {
        Throwable rootCause;
        Object state = this.job.T();
        return (!(state instanceof StoreStats) || (rootCause = ((StoreStats) state).b()) == null) ? state instanceof ServiceSegmentWorker ? ((ServiceSegmentWorker) state).a : eventQueue.l() : rootCause;
    }
}
