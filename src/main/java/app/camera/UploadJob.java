/*
 * Holds one job exactly as JobQueue reads and writes it, with one final field per JSON key. copy
 * builds the retried job: it keeps the id, time range, URL, headers and createdMs, takes the new
 * state, next attempt time and error, and takes the attempt count from the old job only when mask
 * bit 0x40 is set. equals and hashCode cover all ten fields, so two jobs that differ only in error
 * are unequal.
 */
package app.camera;

import java.util.Map;

/**
 * One queued clip upload together with its retry state.
 */
public final class UploadJob {
    public final String eventId;
    public final long fromMs;
    public final long toMs;
    public final String uploadUrl;
    /**
     * The map is stored as passed, and copy hands the same map on, so a job and its copies share
     * one header map.
     */
    public final Map<String, String> uploadHeaders;
    public final JobState state;
    /**
     * JobQueue marks the job FAILED when one more attempt would make this reach 8.
     */
    public final int attempts;
    /**
     * Absolute wall-clock time in milliseconds; JobQueue sets it to nowMs plus a backoff, or to
     * nowMs once the job has failed.
     */
    public final long nextAttemptMs;
    /**
     * copy carries this through unchanged, and prune measures expiry from it.
     */
    public final long createdMs;
    public final String error;

    public UploadJob(String eventId, long fromMs, long toMs, String uploadUrl, Map uploadHeaders, JobState state, int attempts, long nextAttemptMs, long createdMs, String error) {
        t4.h.e(state, "state");
        this.eventId = eventId;
        this.fromMs = fromMs;
        this.toMs = toMs;
        this.uploadUrl = uploadUrl;
        this.uploadHeaders = uploadHeaders;
        this.state = state;
        this.attempts = attempts;
        this.nextAttemptMs = nextAttemptMs;
        this.createdMs = createdMs;
        this.error = error;
    }

    /**
     * Only bit 0x40 of mask is read: mask 287 lacks it, so the attempts argument is used, while
     * mask 64 would keep the old count.
     */
    public static UploadJob copy(UploadJob job, JobState state, int attempts, long nextAttemptMs, String error, int mask) {
        if ((mask & 0x40) != 0) {
            attempts = job.attempts;
        }
        String eventId = job.eventId;
        t4.h.e(eventId, "eventId");
        String uploadUrl = job.uploadUrl;
        t4.h.e(uploadUrl, "uploadUrl");
        Map uploadHeaders = job.uploadHeaders;
        t4.h.e(uploadHeaders, "uploadHeaders");
        return new UploadJob(eventId, job.fromMs, job.toMs, uploadUrl, uploadHeaders, state, attempts, nextAttemptMs, job.createdMs, error);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UploadJob)) return false;
        UploadJob other = (UploadJob) o;
        String id = other.eventId;
        if (!t4.h.a(this.eventId, id)) return false;
        if (fromMs != other.fromMs) return false;
        if (toMs != other.toMs) return false;
        if (!t4.h.a(uploadUrl, other.uploadUrl)) return false;
        if (!t4.h.a(uploadHeaders, other.uploadHeaders)) return false;
        if (state != other.state) return false;
        if (attempts != other.attempts) return false;
        if (nextAttemptMs != other.nextAttemptMs) return false;
        if (createdMs != other.createdMs) return false;
        if (!t4.h.a(error, other.error)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int h = eventId.hashCode() * 31;
        int hFromMs = A.s_2.c(this.fromMs, h, 31);
        int hToMs = f0.B_2.c(A.s_2.c(this.toMs, hFromMs, 31), 31, uploadUrl);
        int hHeaders = (uploadHeaders.hashCode() + hToMs) * 31;
        int hState = (state.hashCode() + hHeaders) * 31;
        int hAttempts = f0.B_2.b(attempts, hState, 31);
        int hNext = A.s_2.c(nextAttemptMs, hAttempts, 31);
        int hCreated = A.s_2.c(this.createdMs, hNext, 31);
        String message = this.error;
        return hCreated + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        return A.s_2.j(new StringBuilder("Job(eventId=").append(eventId).append(", fromMs=").append(fromMs).append(", toMs=").append(toMs).append(", uploadUrl=").append(uploadUrl).append(", uploadHeaders=").append(uploadHeaders).append(", state=").append(state).append(", attempts=").append(attempts).append(", nextAttemptMs=").append(nextAttemptMs).append(", createdMs=").append(createdMs).append(", error="), error, ")");
    }
}
