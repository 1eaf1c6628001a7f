package app.task;

/**
 * Базовая задача. name и daemon задаются в конструкторе и не меняются.
 */
public abstract class Task {

    public final String name;
    public final boolean daemon;
    public long nextRunAt;

    public IdleListener idleListener;

    public Task(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
        // Starts at -1, the same value runOnce returns for its one-shot kinds.
        this.nextRunAt = -1L;
    }

    public abstract long runOnce();

    @Override
    public final String toString() {
        return name;
    }
}
