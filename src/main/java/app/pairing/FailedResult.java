/*
 * Pair outcome carrying a failure detail string. Equality, hashing and text form depend only on
 * detail, so two failures with the same text compare equal.
 */
package app.pairing;

public final class FailedResult implements PairOutcome {
    public final String detail;

    public FailedResult(String detail) {
        t4.h.e(detail, "detail");
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FailedResult) && t4.h.a(this.detail, ((FailedResult) obj).detail));
    }

    public final int hashCode() {
        return this.detail.hashCode();
    }

    public final String toString() {
        return A.s_2.j(new StringBuilder("Failed(detail="), this.detail, ")");
    }
}
