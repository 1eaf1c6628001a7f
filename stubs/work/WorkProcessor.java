// Stand-in for WorkManager's Processor under its renamed name.
package work;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The running workers by work spec id and the listeners told when one finishes. */
public class WorkProcessor {
    public static final String TAG = "WM-Processor";

    public final Object lock = new Object();
    public final ArrayList<CompletionListener> listeners = new ArrayList<>();
    private final Map<String, WorkRunner> workers = new HashMap<>();

    /** The worker running the spec id, or null. */
    public WorkRunner getWorker(String workSpecId) {
        // This is always null, as nothing adds workers, unlike WorkManager's Processor.
        return workers.get(workSpecId);
    }

    /** Forgets the worker of the spec id. */
    public void removeWorker(String workSpecId) {
        workers.remove(workSpecId);
    }
}
