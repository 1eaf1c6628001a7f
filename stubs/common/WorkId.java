// Stand-in for WorkManager's WorkGenerationalId under its renamed name.
package common;

/** A work spec id with its generation. */
public class WorkId {
    public final String workSpecId;
    public final int generation;

    public WorkId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
