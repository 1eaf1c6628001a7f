/*
 * Describes a protected time range, fromMs to toMs, tied to an event id, plus the time expiresAtMs
 * when it stops applying. ProtectedWindowStore keys these by eventId and drops one once
 * expiresAtMs is at or before the current time. equals, hashCode and toString use all four fields.
 */
package app.camera;

import app.dispatch.Hashing;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectedWindow {
    public final String eventId;
    public final long fromMs;
    public final long toMs;
    public final long expiresAtMs;

    /**
     * eventId is not null-checked here. equals accepts a null id, but hashCode calls
     * eventId.hashCode, so only non-null ids can be hashed.
     */
    public ProtectedWindow(String eventId, long fromMs, long toMs, long expiresAtMs) {
        this.eventId = eventId;
        this.fromMs = fromMs;
        this.toMs = toMs;
        this.expiresAtMs = expiresAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProtectedWindow)) {
            return false;
        }
        ProtectedWindow protectedWindow = (ProtectedWindow) other;
        String str = this.eventId;
        String str2 = protectedWindow.eventId;
        if (!Intrinsics.areEqual(str, str2)) {
            return false;
        }
        long i = this.fromMs;
        long i2 = protectedWindow.fromMs;
        if (i != i2) {
            return false;
        }
        long i3 = this.toMs;
        long i4 = protectedWindow.toMs;
        if (i3 != i4) {
            return false;
        }
        long i5 = this.expiresAtMs;
        long i6 = protectedWindow.expiresAtMs;
        if (i5 != i6) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.eventId.hashCode() * 31;
        // fromMs and then toMs are mixed into the id hash in the same order that equals compares
        // them.
        int mixed = Hashing.mixLong(this.fromMs, i, 31);
        int mixed2 = Hashing.mixLong(this.toMs, mixed, 31);
        return Long.hashCode(this.expiresAtMs) + mixed2;
    }

    @Override
    public final String toString() {
        // The text starts with "Window(", not with the class name.
        StringBuilder sb = new StringBuilder("Window(eventId=").append(this.eventId).append(", fromMs=").append(this.fromMs)
                .append(", toMs=").append(this.toMs).append(", expiresAtMs=");
        return Hashing.appendTail(this.expiresAtMs, ")", sb);
    }
}
