/*
 * An EventQueue whose awaitInternal gives a finished result directly or, while the state is still
 * an IncompleteState, returns what an AwaitContinuation registered on this queue returns.
 */
package app.camera.coroutine;

public final class SessionRunner extends EventQueue implements SessionHolder {
    public SessionRunner(boolean active) {
         super(active);
    }

    /**
     * Re-reads T() while i0 returns a negative value; a ServiceSegmentWorker state throws its a
     * unchecked, and other finished states go through Coroutines.x.
     */
    public final Object awaitInternal(j4.d_2 continuation) {
        Object state;
        do {
            state = T();
            if (!(state instanceof IncompleteState)) {
                if (state instanceof ServiceSegmentWorker) {
                    throw rethrow(((ServiceSegmentWorker) state).a);
                }

                return Coroutines.x(state);
            }
        } while (i0(state) < 0);

        ScrollDispatcher scrollDispatcher = new AwaitContinuation(A4.m_2.t(continuation), this);
        scrollDispatcher.s();
        DisposableHandle handle = Coroutines.n(this, false, new ResumeOnCompletion(2, scrollDispatcher), 3);
        Coroutines.m(scrollDispatcher, new DisposeOnCancel(2, handle));

        return scrollDispatcher.r();
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
