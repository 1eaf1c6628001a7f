// Stand-in for okhttp3.internal.concurrent.TaskQueue (a task's queue; onIdle = cancelAll) under a renamed name.
package app.task;

/**
 * The queue a task belongs to; onIdle is called when it has nothing left to run.
 */
public interface IdleListener {
    void onIdle();
}
