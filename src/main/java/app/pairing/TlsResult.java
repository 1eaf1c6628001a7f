/*
 * Probe result carrying a fingerprint string. Equality, hashing and text form rely only on that
 * string, so two results with the same fingerprint are equal.
 */
package app.pairing;

public final class TlsResult implements ProbeResult {
    public final String fingerprint;

    public TlsResult(String fingerprint) {
        t4.h.e(fingerprint, "fingerprint");
        this.fingerprint = fingerprint;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof TlsResult) && t4.h.a(this.fingerprint, ((TlsResult) obj).fingerprint));
    }

    public final int hashCode() {
        return this.fingerprint.hashCode();
    }

    public final String toString() {
        return A.s_2.j(new StringBuilder("Tls(fingerprint="), this.fingerprint, ")");
    }
}
