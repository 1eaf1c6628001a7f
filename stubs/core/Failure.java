// Stand-in for kotlin.Result.Failure under a fake package; result.FailedResult (what core.Logger.log returns) implements it.
package core;

/**
 * A failed Result value, as tested with instanceof.
 */
public interface Failure {
}
