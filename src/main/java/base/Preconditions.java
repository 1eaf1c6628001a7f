package base;

/**
 * Result of sending one batch (FlushTask reads it as result.SendResult): Empty or TimedResult.
 */
public abstract class Preconditions {
}
