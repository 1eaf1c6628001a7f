/*
 * Describes the piece of one segment file to copy: the file name plus start and end offsets in ms,
 * measured from that segment's own start. equals, hashCode and toString use all three fields.
 */
package app.camera;

import app.dispatch.Hashing;
import kotlin.jvm.internal.Intrinsics;

public final class Part {
    public final String name;
    public final long startOffsetMs;
    public final long endOffsetMs;

    /**
     * Offsets come before name in the arguments. A null name throws right away.
     */
    public Part(long startOffsetMs, long endOffsetMs, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.startOffsetMs = startOffsetMs;
        this.endOffsetMs = endOffsetMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Part)) {
            return false;
        }
        Part part = (Part) other;
        String name = part.name;
        if (!Intrinsics.areEqual(this.name, name)) {
            return false;
        }
        long i = part.startOffsetMs;
        if (this.startOffsetMs != i) {
            return false;
        }
        long i2 = part.endOffsetMs;
        if (this.endOffsetMs != i2) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.name.hashCode() * 31;
        long i = this.startOffsetMs;
        // startOffsetMs is folded into the name hash through Hashing.mixLong, then Long.hashCode
        // of endOffsetMs is added. This uses the same fields as equals.
        return Long.hashCode(this.endOffsetMs) + Hashing.mixLong(i, iHashCode, 31);
    }

    @Override
    public final String toString() {
        return "Part(name=" + this.name + ", startOffsetMs=" + this.startOffsetMs + ", endOffsetMs=" + this.endOffsetMs + ")";
    }
}
