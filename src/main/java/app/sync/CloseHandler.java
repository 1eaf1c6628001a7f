package app.sync;

/**
 * What runs once a producer's channel has closed.
 */
public interface CloseHandler {
    /**
     * Runs after the producer's channel has closed and is given no close cause.
     */
    void invoke();
}
