// Stand-in for kotlinx.coroutines.JobSupport's await completion handler (ResumeAwaitOnCompletion) under its renamed name.
package app.camera.coroutine;

/**
 * Case 2, the only one the code uses: resumes the continuation with the job's result when the job
 * completes.
 */
public final class ResumeOnCompletion extends CompletionHandler {
    private final ScrollDispatcher continuation;

    public ResumeOnCompletion(int caseIndex, ScrollDispatcher continuation) {
        if (caseIndex != 2) {
            throw new IllegalArgumentException("unknown case " + caseIndex);
        }
        this.continuation = continuation;
    }

    @Override
    public void c(Throwable cause) {
        Object state = k().T();
        if (state instanceof kotlinx.coroutines.CompletedExceptionally) {
            continuation.resumeWith(kotlin.ResultKt.createFailure(((kotlinx.coroutines.CompletedExceptionally) state).cause));
        } else {
            continuation.resumeWith(Coroutines.x(state));
        }
    }
}
