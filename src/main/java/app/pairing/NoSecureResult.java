/*
 * Probe result carrying a detail string. Equality, hashing and text form depend only on detail, so
 * results with equal detail compare equal.
 */
package app.pairing;

public final class NoSecureResult implements ProbeResult {
    public final String detail;

    public NoSecureResult(String detail) {
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof NoSecureResult) && t4.h.a(this.detail, ((NoSecureResult) obj).detail));
    }

    public final int hashCode() {
        return this.detail.hashCode();
    }

    public final String toString() {
        return A.s_2.j(new StringBuilder("NoSecure(detail="), this.detail, ")");
    }
}
