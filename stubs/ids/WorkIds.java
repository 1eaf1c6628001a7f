// Stand-in for WorkManager's WorkSpecKt.generationalId under its renamed name.
package ids;

import common.WorkId;
import work.WorkSpec;

/** Ids of work specs. */
public final class WorkIds {
    private WorkIds() {
    }

    /** generationalId: the spec's id with its generation. */
    public static WorkId idOf(WorkSpec spec) {
        return new WorkId(spec.id, spec.generation);
    }
}
