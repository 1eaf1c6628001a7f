/*
 * Immutable value describing the chosen transport: whether v2 is used, whether a shadow preview is
 * made, and the reason for the choice. All three fields take part in equals and hashCode, so plans
 * compare by content, and toString lists them in the order v2, shadowPreview, reason.
 */
package app.telemetry;

import kotlin.jvm.internal.Intrinsics;

import support.HashCombiner;
import app.dispatch.Hashing;

public final class TransportPlan {
    public final boolean v2;
    public final boolean shadowPreview;
    public final String reason;

    /**
     * The argument order differs from the field order, with reason first, so positional calls must
     * follow the constructor and not the field list.
     */
    public TransportPlan(String reason, boolean v2, boolean shadowPreview) {
        this.v2 = v2;
        this.shadowPreview = shadowPreview;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransportPlan)) {
            return false;
        }
        TransportPlan transportPlan = (TransportPlan) o;
        if (this.v2 != transportPlan.v2) {
            return false;
        }
        if (this.shadowPreview != transportPlan.shadowPreview) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, transportPlan.reason);
    }

    @Override
    public final int hashCode() {
        // reason is dereferenced here without a null check, although equals compares it
        // null-safely, so hashing needs a non-null reason.
        return this.reason.hashCode() + HashCombiner.mixBoolean(Boolean.hashCode(this.v2) * 31, 31, this.shadowPreview);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TransportPlan(v2=");
        sb.append(this.v2);
        sb.append(", shadowPreview=");
        sb.append(this.shadowPreview);
        sb.append(", reason=");
        return Hashing.appendAndBuild(sb, this.reason, ")");
    }
}
