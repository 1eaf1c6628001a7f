/*
 * Pair outcome holding a presented fingerprint string. Equality and hash use only that string, so
 * two results reporting the same presented fingerprint compare equal and collapse together in
 * sets.
 */
package app.pairing;

public final class FingerprintChangedResult implements PairOutcome {
    public final String presented;

    public FingerprintChangedResult(String presented) {
        t4.h.e(presented, "presented");
        this.presented = presented;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FingerprintChangedResult) && t4.h.a(this.presented, ((FingerprintChangedResult) obj).presented));
    }

    public final int hashCode() {
        return this.presented.hashCode();
    }

    public final String toString() {
        return A.s_2.j(new StringBuilder("FingerprintChanged(presented="), this.presented, ")");
    }
}
