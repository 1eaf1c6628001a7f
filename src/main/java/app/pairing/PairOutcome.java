package app.pairing;

/**
 * The result of one POST /pair: SuccessResult, ForbiddenResult (wrong PIN), RateLimitedResult,
 * FailedResult, FingerprintChangedResult or EchoMismatch.
 */
public interface PairOutcome {
}
