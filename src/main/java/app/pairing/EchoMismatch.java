/*
 * Pair outcome holding the fingerprint echoed back and whether a pairing token may still be valid
 * on the bridge. PinnedTls.abandonPairing builds it, and tokenLeft stays false unless an abandon
 * request was actually sent. Equality and hash cover both fields.
 */
package app.pairing;

public final class EchoMismatch implements PairOutcome {
    public final String echoed;
    /**
     * True when the abandon request threw, or answered with anything other than a 2xx or a 401.
     */
    public final boolean tokenLeft;

    public EchoMismatch(String echoed, boolean tokenLeft) {
        this.echoed = echoed;
        this.tokenLeft = tokenLeft;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EchoMismatch)) {
            return false;
        }
        EchoMismatch echoMismatch = (EchoMismatch) obj;
        return t4.h.a(this.echoed, echoMismatch.echoed) && this.tokenLeft == echoMismatch.tokenLeft;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.tokenLeft) + (this.echoed.hashCode() * 31);
    }

    public final String toString() {
        return "EchoMismatch(echoed=" + this.echoed + ", tokenLeft=" + this.tokenLeft + ")";
    }
}
