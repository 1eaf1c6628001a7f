/*
 * Pairs the pinned fingerprint with the one the bridge presented. PinningTrustManager hands it to
 * PairingHolder.pendingChange on a mismatch, LanPairer.matchesPinned tests pinned against the
 * current pair, and LanPairState stores it as certChanged. Equality and hash use both strings.
 */
package app.pairing;

public final class LanCertChange {
    public final String pinned;
    public final String presented;

    public LanCertChange(String pinned, String presented) {
        t4.h.e(pinned, "pinned");
        this.pinned = pinned;
        this.presented = presented;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanCertChange)) {
            return false;
        }
        LanCertChange lanCertChange = (LanCertChange) obj;
        return t4.h.a(this.pinned, lanCertChange.pinned) && t4.h.a(this.presented, lanCertChange.presented);
    }

    public final int hashCode() {
        return this.presented.hashCode() + (this.pinned.hashCode() * 31);
    }

    public final String toString() {
        return "LanCertChange(pinned=" + this.pinned + ", presented=" + this.presented + ")";
    }
}
