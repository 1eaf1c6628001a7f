/*
 * Probe result carrying a detail string. Equality, hash and text form are derived from detail
 * alone, so results with matching detail compare equal.
 */
package app.pairing;

public final class UnreachableResult implements ProbeResult {
    public final String detail;

    public UnreachableResult(String detail) {
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof UnreachableResult) && t4.h.a(this.detail, ((UnreachableResult) obj).detail));
    }

    public final int hashCode() {
        return this.detail.hashCode();
    }

    public final String toString() {
        return A.s_2.j(new StringBuilder("Unreachable(detail="), this.detail, ")");
    }
}
