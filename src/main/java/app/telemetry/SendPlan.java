/*
 * Immutable value holding the outcome of a send pass: entries to remove, entries to retry, an
 * optional pause deadline, a map of permanent entries, a flag to fall back to version 1 and an
 * optional degraded list. equals, hashCode and toString cover all six fields, so two plans compare
 * and print by content. TelemetryUtils.buildSendPlan creates the retry-and-pause form of it.
 */
package app.telemetry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import support.HashCombiner;

public final class SendPlan {
    public final List remove;
    public final List retry;
    public final Long pauseUntil;
    public final Map permanent;
    public final boolean downgradeToV1;
    public final List degraded;

    /**
     * remove, retry and permanent are stored without a null check, but hashCode calls methods on
     * them, so callers must pass non-null values.
     */
    public SendPlan(List remove, List retry, Long pauseUntil, Map permanent, boolean downgradeToV1, ArrayList degraded, int defaultsMask) {
        // Bits 0x10 and 0x20 of the mask select the default values for the last two arguments
        downgradeToV1 = (defaultsMask & 16) != 0 ? false : downgradeToV1;
        // Example: buildSendPlan passes 48, which is 0x10 plus 0x20, so both defaults apply and
        // the plan stores false and null whatever was passed for those two arguments.
        degraded = (defaultsMask & 32) != 0 ? null : degraded;
        this.remove = remove;
        this.retry = retry;
        this.pauseUntil = pauseUntil;
        this.permanent = permanent;
        this.downgradeToV1 = downgradeToV1;
        this.degraded = degraded;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SendPlan)) {
            return false;
        }
        SendPlan sendPlan = (SendPlan) o;
        if (!Intrinsics.areEqual(this.remove, sendPlan.remove)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.retry, sendPlan.retry)) {
            return false;
        }
        // pauseUntil is compared by value through equals, so two separate Long objects holding the
        // same deadline are equal, and two nulls are equal.
        if (!Intrinsics.areEqual(this.pauseUntil, sendPlan.pauseUntil)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permanent, sendPlan.permanent)) {
            return false;
        }
        if (this.downgradeToV1 != sendPlan.downgradeToV1) {
            return false;
        }
        if (!Intrinsics.areEqual(this.degraded, sendPlan.degraded)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier chain over the fields in declaration order; a null pauseUntil or
        // degraded contributes 0 instead of throwing.
        int iHashCode = this.remove.hashCode() * 31;
        int iHashCode2 = (this.retry.hashCode() + iHashCode) * 31;
        Long l = this.pauseUntil;
        int iHashCode3 = (iHashCode2 + (l == null ? 0 : l.hashCode())) * 31;
        int iHashCode4 = HashCombiner.mixBoolean((this.permanent.hashCode() + iHashCode3) * 31, 31, this.downgradeToV1);
        List list = this.degraded;
        return iHashCode4 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sbSubstring = new StringBuilder("SendPlan(remove=");
        sbSubstring.append(this.remove);
        sbSubstring.append(", retry=");
        sbSubstring.append(this.retry);
        sbSubstring.append(", pauseUntil=");
        sbSubstring.append(this.pauseUntil);
        sbSubstring.append(", permanent=");
        sbSubstring.append(this.permanent);
        sbSubstring.append(", downgradeToV1=");
        sbSubstring.append(this.downgradeToV1);
        sbSubstring.append(", degraded=");
        sbSubstring.append(this.degraded);
        sbSubstring.append(")");
        return sbSubstring.toString();
    }
}
