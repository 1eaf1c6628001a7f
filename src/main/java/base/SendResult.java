package base;

/**
 * Result of sending one batch: Empty or TimedResult.
 */
public abstract class SendResult {
}
