// Stand-in for the owner of a task queue under a renamed package.
package tasks;

import java.util.concurrent.ExecutorService;

/**
 * Holds the queue its tasks are submitted to.
 */
public class TaskHost {
    public final ExecutorService queue;

    public TaskHost(ExecutorService queue) {
        this.queue = queue;
    }
}
