/*
 * Describes one recorded segment file: its name, its start time in ms and its length in ms, so it
 * covers startMs up to startMs + durationMs. equals, hashCode and toString use all three fields.
 */
package app.camera;

import app.dispatch.Hashing;
import kotlin.jvm.internal.Intrinsics;

public final class Segment {
    public final String name;
    public final long startMs;
    public final long durationMs;

    /**
     * Times come before name in the arguments. A null name throws right away.
     */
    public Segment(long startMs, long durationMs, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.startMs = startMs;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Segment)) {
            return false;
        }
        Segment segment = (Segment) other;
        String name = segment.name;
        if (!Intrinsics.areEqual(this.name, name)) {
            return false;
        }
        long j = segment.startMs;
        if (this.startMs != j) {
            return false;
        }
        long i = segment.durationMs;
        if (this.durationMs != i) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.name.hashCode() * 31;
        long j = this.startMs;
        // The name and startMs are mixed through Hashing.mixLong, then the durationMs hash is
        // added.
        return Long.hashCode(this.durationMs) + Hashing.mixLong(j, iHashCode, 31);
    }

    @Override
    public final String toString() {
        // The text labels durationMs as durMs.
        return "Segment(name=" + this.name + ", startMs=" + this.startMs + ", durMs=" + this.durationMs + ")";
    }
}
