// Stand-in for WorkManager's WorkerWrapper under its renamed name.
package work;

/** Runs the work of one spec. */
public class WorkRunner {
    public final WorkSpec spec;

    public WorkRunner(WorkSpec spec) {
        this.spec = spec;
    }
}
