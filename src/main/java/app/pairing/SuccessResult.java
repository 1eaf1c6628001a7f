/*
 * Successful pair outcome wrapping a BridgeConfig. pair is typed Object and may be null, in which
 * case hashCode returns 0 and equals still compares through t4.h.a.
 */
package app.pairing;

import app.camera.data.BridgeConfig;

public final class SuccessResult implements PairOutcome {
    public final Object pair;

    public SuccessResult(BridgeConfig bridgeConfig) {
        this.pair = bridgeConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof SuccessResult) && t4.h.a(this.pair, ((SuccessResult) obj).pair));
    }

    public final int hashCode() {
        Object obj = this.pair;
        return obj == null ? 0 : obj.hashCode();
    }

    public final String toString() {
        return "Success(pair=" + this.pair + ")";
    }
}
