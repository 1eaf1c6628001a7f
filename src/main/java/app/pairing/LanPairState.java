/*
 * Immutable snapshot of LAN pairing: whether work is in progress, a pair waiting for confirmation,
 * the last error kind, and any certificate change. LanPairer holds it in a state flow and replaces
 * it whole rather than changing fields. StateCollector kind 0 does this through copy, keeping
 * busy, confirm and error from the current value and setting only certChanged.
 */
package app.pairing;

public final class LanPairState {
    public final boolean busy;
    public final PendingPair confirm;
    public final PairErrorKind error;
    public final LanCertChange certChanged;

    /**
     * Idle starting state, with nothing busy, pending, failed or changed. LanPairer seeds its flow
     * with this.
     */
    public LanPairState() {
        this(false, null, null, null);
    }

    public LanPairState(boolean busy, PendingPair pendingPair, PairErrorKind pairErrorKind, LanCertChange certChange) {
        this.busy = busy;
        this.confirm = pendingPair;
        this.error = pairErrorKind;
        this.certChanged = certChange;
    }

    // Bits of mask select which fields are taken from the given state instead of the arguments.
    public static LanPairState copy(LanPairState lanPairState, boolean busy, PendingPair pendingPair, PairErrorKind pairErrorKind, LanCertChange certChange, int mask) {
        if ((mask & 1) != 0) {
            busy = lanPairState.busy;
        }
        if ((mask & 2) != 0) {
            pendingPair = lanPairState.confirm;
        }
        if ((mask & 4) != 0) {
            pairErrorKind = lanPairState.error;
        }
        if ((mask & 8) != 0) {
            certChange = lanPairState.certChanged;
        }
        // Example: mask 7 (bits 1, 2 and 4) keeps busy, confirm and error from lanPairState and
        // takes only certChange from the arguments. Mask 0 uses all four arguments and ignores
        // lanPairState.
        return new LanPairState(busy, pendingPair, pairErrorKind, certChange);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanPairState)) {
            return false;
        }
        LanPairState lanPairState = (LanPairState) obj;
        // error is an enum, so identity comparison is enough. The nullable object fields go
        // through t4.h.a.
        return this.busy == lanPairState.busy && t4.h.a(this.confirm, lanPairState.confirm) && this.error == lanPairState.error && t4.h.a(this.certChanged, lanPairState.certChanged);
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0 before the next multiply by 31, so an idle state hashes
        // the same as its busy flag alone times 29791.
        int hash = Boolean.hashCode(this.busy) * 31;
        PendingPair pendingPair = this.confirm;
        hash = (hash + (pendingPair == null ? 0 : pendingPair.hashCode())) * 31;
        PairErrorKind pairErrorKind = this.error;
        hash = (hash + (pairErrorKind == null ? 0 : pairErrorKind.hashCode())) * 31;
        LanCertChange certChange = this.certChanged;
        return hash + (certChange != null ? certChange.hashCode() : 0);
    }

    public final String toString() {
        return "LanPairState(busy=" + this.busy + ", confirm=" + this.confirm + ", error=" + this.error + ", certChanged=" + this.certChanged + ")";
    }
}
