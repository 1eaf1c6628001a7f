// Stand-in for a queued task (OkHttp's Task) under a renamed package.
package tasks;

/**
 * A piece of work a queue runs.
 */
public interface Task extends Runnable {
}
