/*
 * Immutable record of a proxy token: the current token, a version and an optional pending next
 * token. normalize keeps a state only when it is settled; otherwise it builds a new version-2
 * state with a token from TokenGenerator, which draws on the shared SecureRandom. equals, hashCode
 * and toString cover all three fields.
 */
package app.camera;

import app.dispatch.Hashing;
import app.util.HashCombiner;
import java.security.SecureRandom;
import kotlin.jvm.internal.Intrinsics;

public final class ProxyTokenState {
    public final String current;
    public final int version;
    public final String next;

    public static final TokenGenerator Companion = new TokenGenerator();
    public static final SecureRandom random = new SecureRandom();

    /**
     * The arguments come in a different order from the fields: version first, then current, then
     * next.
     */
    public ProxyTokenState(int version, String current, String next) {
        this.current = current;
        this.version = version;
        this.next = next;
    }

    // A settled version-2 state without a pending token is kept; anything else gets a fresh token.
    public static ProxyTokenState normalize(ProxyTokenState state) {
        // Example: version 1 with next null, or version 2 with next "x", both become a new state,
        // and the old current token is dropped.
        if (state.version != 2 || state.next != null) {
            state = new ProxyTokenState(2, TokenGenerator.generateToken(), null);
        }
        return state;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProxyTokenState)) {
            return false;
        }
        ProxyTokenState st = (ProxyTokenState) other;
        if (!Intrinsics.areEqual(this.current, st.current)) {
            return false;
        }
        if (this.version != st.version) {
            return false;
        }
        return Intrinsics.areEqual(this.next, st.next);
    }

    public final int hashCode() {
        // current must be non-null or this throws; a null next adds 0.
        int hashCode = this.current.hashCode() * 31;
        int combine = HashCombiner.combine(this.version, hashCode, 31);
        String nextToken = this.next;
        return combine + (nextToken == null ? 0 : nextToken.hashCode());
    }

    /**
     * The label "currentV" is followed by the version number.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProxyTokenState(current=");
        sb.append(this.current);
        sb.append(", currentV=");
        sb.append(this.version);
        sb.append(", next=");
        return Hashing.finish(sb, this.next, ")");
    }
}
