/*
 * Mutable record of a stored batch: its key is fixed, while series, attempt count, timing, size,
 * checksum and encoding can change after creation.
 */
package app.telemetry;

import kotlin.jvm.internal.Intrinsics;

public final class QueuedBatch {
    public final String key;
    public String seriesId;
    public int attempts;
    public long enqueuedAt;
    public long lastSentAt;
    public long nextRetryAt;
    public long sizeBytes;
    public String checksum;
    public String encoding;

    public QueuedBatch(String key, String seriesId, int attempts, long enqueuedAt, long lastSentAt, long nextRetryAt, long sizeBytes, String checksum, String encoding) {
        // key and seriesId must be non-null; checksum and encoding may be null.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");

        this.key = key;
        this.seriesId = seriesId;
        this.attempts = attempts;
        this.enqueuedAt = enqueuedAt;
        this.lastSentAt = lastSentAt;
        this.nextRetryAt = nextRetryAt;
        this.sizeBytes = sizeBytes;
        this.checksum = checksum;
        this.encoding = encoding;
    }
}
