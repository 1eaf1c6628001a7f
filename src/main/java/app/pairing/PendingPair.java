/*
 * Host, port, PIN and fingerprint of a pairing, held in LanPairState.confirm. Equality and hash
 * cover all four fields.
 */
package app.pairing;

/**
 * A pairing waiting for confirmation. fingerprint is not null-checked and may be null.
 */
public final class PendingPair {
    public final String host;
    public final int port;
    public final String pin;
    public final String fingerprint;

    /**
     * The constructor takes port before host, which differs from the field order, so check
     * argument order at call sites.
     */
    public PendingPair(int port, String host, String pin, String fingerprint) {
        t4.h.e(host, "host");
        t4.h.e(pin, "pin");
        this.host = host;
        this.port = port;
        this.pin = pin;
        this.fingerprint = fingerprint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingPair)) {
            return false;
        }
        PendingPair pendingPair = (PendingPair) obj;
        return t4.h.a(this.host, pendingPair.host) && this.port == pendingPair.port && t4.h.a(this.pin, pendingPair.pin) && t4.h.a(this.fingerprint, pendingPair.fingerprint);
    }

    public final int hashCode() {
        // Host, port and pin are folded with multiplier 31 through f0.B_2 helpers. A null
        // fingerprint adds 0 instead of being dereferenced.
        return (this.fingerprint == null ? 0 : this.fingerprint.hashCode()) + f0.B_2.c(f0.B_2.b(this.port, this.host.hashCode() * 31, 31), 31, this.pin);
    }

    public final String toString() {
        return "Pending(host=" + this.host + ", port=" + this.port + ", pin=" + this.pin + ", fingerprint=" + this.fingerprint + ")";
    }
}
