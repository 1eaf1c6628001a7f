// Stand-in for WorkManager's WorkSpec under its renamed name.
package work;

/** A work spec: its id and generation. */
public class WorkSpec {
    public final String id;
    public final int generation;

    public WorkSpec(String id, int generation) {
        this.id = id;
        this.generation = generation;
    }
}
