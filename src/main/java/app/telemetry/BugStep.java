/*
 * Value type for one recorded user step: a time, a short type, a message that send includes in
 * reports, and a crumb that addStep can forward to Telemetry.log. equals, hashCode and toString
 * each cover all four fields.
 */
package app.telemetry;

import app.dispatch.Hashing;
import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BugStep {
    public final long time;
    public final String type;
    public final String msg;
    public final String crumb;

    public BugStep(long time, String type, String msg, String crumb) {
        // msg and crumb must be non-null; type is not checked and may be null, which the null-safe
        // comparison in equals accepts.
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(crumb, "crumb");
        this.time = time;
        this.type = type;
        this.msg = msg;
        this.crumb = crumb;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BugStep)) {
            return false;
        }
        BugStep other = (BugStep) o;
        if (this.time != other.time) {
            return false;
        }
        if (!Intrinsics.areEqual(type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(msg, other.msg)) {
            return false;
        }
        if (!Intrinsics.areEqual(crumb, other.crumb)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields equals compares, so equal steps hash alike.
        int hash = HashUtils.mix(HashUtils.mix(Long.hashCode(time) * 31, 31, type), 31, this.msg);
        return crumb.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return Hashing.appendValue(new StringBuilder("BugStep(t=").append(time).append(", type=").append(type)
                .append(", msg=").append(msg).append(", crumb="), crumb, ")");
    }
}
