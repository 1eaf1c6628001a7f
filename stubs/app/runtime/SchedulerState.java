// Stand-in for androidx.compose.runtime.Recomposer.State under a renamed name.
package app.runtime;

/**
 * A recomposer's states in order; ShutDown and ShuttingDown come first.
 */
public enum SchedulerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
