// Stand-in for kotlinx.coroutines.JobKt, JobSupportKt and CancellableContinuationKt under their renamed name.
package app.camera.coroutine;

import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.JobSupportKt;

/**
 * invokeOnCompletion, invokeOnCancellation and unboxState of the served library.
 */
public final class Coroutines {
    private Coroutines() {
    }

    /** invokeOnCompletion(job, invokeImmediately, handler); mask bit 1 defaults invokeImmediately to true. */
    public static DisposableHandle n(FrameBuffer job, boolean invokeImmediately, CompletionHandler handler, int mask) {
        if ((mask & 1) != 0) {
            invokeImmediately = true;
        }
        return DisposableHandle.of(JobKt.invokeOnCompletion(job, invokeImmediately, handler));
    }

    /** invokeOnCancellation(continuation, handler) */
    @SuppressWarnings("unchecked")
    public static void m(ScrollDispatcher continuation, s4.c_2 handler) {
        continuation.invokeOnCancellation(handler);
    }

    /** unboxState */
    public static Object x(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
