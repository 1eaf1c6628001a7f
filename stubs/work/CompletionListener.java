// Stand-in for WorkManager's ExecutionListener under its renamed name.
package work;

import common.WorkId;

/** Told when a work run finished and whether it must be rescheduled. */
public interface CompletionListener {
    void onExecuted(WorkId id, boolean needsReschedule);
}
