// Stand-in for androidx.compose.runtime.Recomposer (its frame-clock awaiter) under a renamed name.
package app.runtime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A recomposer: the lock over its work, its state (a SchedulerState) and the awaiter of the next
 * frame.
 */
public interface Scheduler {
    Object getLock();

    StateFlow<?> getState();

    /** Why it shut down, or null. */
    Throwable getShutdownCause();

    /** Takes the waiting frame awaiter, or null when none waits. Called under the lock. */
    Continuation<Unit> takeAwaiter();
}
