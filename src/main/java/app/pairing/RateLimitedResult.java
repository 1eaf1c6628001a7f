/*
 * Stateless singleton outcome for a rate-limited attempt. Any RateLimitedResult equals any other,
 * and all share one fixed hash.
 */
package app.pairing;

public final class RateLimitedResult implements PairOutcome {
    public static final RateLimitedResult INSTANCE = new RateLimitedResult();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RateLimitedResult);
    }

    public final int hashCode() {
        return -949498633;
    }

    public final String toString() {
        return "RateLimited";
    }
}
