package app.pairing;

/**
 * The bridge refused the PIN (HTTP 403). A stateless singleton like RateLimitedResult.
 */
public final class ForbiddenResult implements PairOutcome {
    public static final ForbiddenResult INSTANCE = new ForbiddenResult();

    public final boolean equals(Object obj) {
        // instanceof accepts any ForbiddenResult, so equality does not rely on the singleton.
        return this == obj || (obj instanceof ForbiddenResult);
    }

    public final int hashCode() {
        // A constant taken from the class name, so all equal instances share it.
        return ForbiddenResult.class.getName().hashCode();
    }

    public final String toString() {
        return "Forbidden";
    }
}
