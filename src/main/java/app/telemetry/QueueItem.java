/*
 * Immutable value describing one queued event: its id, severity, enqueue time and size in bytes.
 * equals, hashCode and toString all cover these fields plus counterOnly.
 */
package app.telemetry;

import kotlin.jvm.internal.Intrinsics;

public final class QueueItem {
    public final String eventId;
    public final Severity priority;
    public final long enqueuedAt;
    public final long bytes;

    /**
     * Always false for instances built by this constructor, yet still part of equality and
     * hashing.
     */
    public final boolean counterOnly;

    public QueueItem(String eventId, Severity priority, long enqueuedAt, long bytes) {
        this.eventId = eventId;
        this.priority = priority;
        this.enqueuedAt = enqueuedAt;
        this.bytes = bytes;
        this.counterOnly = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QueueItem)) {
            return false;
        } else {
            QueueItem that = (QueueItem) other;
            if (!Intrinsics.areEqual(this.eventId, that.eventId)) {
                return false;
            } else if (priority != that.priority) {
                return false;
            } else if (enqueuedAt != that.enqueuedAt) {
                return false;
            } else if (bytes != that.bytes) {
                return false;
            } else {
                return counterOnly == that.counterOnly;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on eventId and priority, so both must be non-null, while equals compares
        // eventId null-safely through Intrinsics.areEqual.
        int result = eventId.hashCode();
        result = 31 * result + priority.hashCode();
        result = 31 * result + Long.hashCode(enqueuedAt);
        result = 31 * result + Long.hashCode(bytes);
        result = 31 * result + Boolean.hashCode(counterOnly);
        return result;
    }

    @Override
    public final String toString() {
        return "QueueItem(eventId=" + eventId + ", priority=" + priority + ", enqueuedAt=" + enqueuedAt + ", bytes=" + bytes + ", counterOnly=" + counterOnly + ")";
    }
}
