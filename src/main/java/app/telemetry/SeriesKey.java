/*
 * Immutable value key for one point in a series, made of its id, sequence number, cumulative count
 * and window start time. Equality requires all four fields to match, and hashCode combines the
 * same four, so equal keys hash alike and the type can serve as a map or set key. toString prints
 * it under the label Series.
 */
package app.telemetry;

import kotlin.jvm.internal.Intrinsics;

import support.HashCombiner;
import app.dispatch.Hashing;

public final class SeriesKey {
    public final String seriesId;
    public final int sequence;
    public final long cumulative;
    public final long windowStartMs;

    public SeriesKey(String seriesId, int sequence, long cumulative, long windowStartMs) {
        // A null seriesId is rejected here because hashCode calls seriesId.hashCode().
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        this.seriesId = seriesId;
        this.sequence = sequence;
        this.cumulative = cumulative;
        this.windowStartMs = windowStartMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SeriesKey)) {
            return false;
        }
        SeriesKey seriesKey = (SeriesKey) o;
        if (!Intrinsics.areEqual(this.seriesId, seriesKey.seriesId)) {
            return false;
        }
        if (this.sequence != seriesKey.sequence) {
            return false;
        }
        if (this.cumulative != seriesKey.cumulative) {
            return false;
        }
        return this.windowStartMs == seriesKey.windowStartMs;
    }

    @Override
    public final int hashCode() {
        // Built from the inside out: the seriesId hash times 31 is folded with the sequence, then
        // with cumulative through the helper functions, and the Long hash of windowStartMs is
        // added last.
        return Long.hashCode(this.windowStartMs) + Hashing.mixLong(this.cumulative, HashCombiner.mixInt(this.sequence, this.seriesId.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbSubstring = new StringBuilder("Series(seriesId=");
        sbSubstring.append(this.seriesId);
        sbSubstring.append(", sequence=");
        sbSubstring.append(this.sequence);
        sbSubstring.append(", cumulative=");
        sbSubstring.append(this.cumulative);
        sbSubstring.append(", windowStartMs=");
        sbSubstring.append(this.windowStartMs);
        sbSubstring.append(")");
        return sbSubstring.toString();
    }
}
