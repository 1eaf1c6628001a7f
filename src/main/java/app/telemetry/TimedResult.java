package app.telemetry;

import base.Preconditions;
import app.upload.EventBatch;

/**
 * Pairs a status with an optional time. Both fields may be null.
 */
public final class TimedResult extends Preconditions {
    public final EventBatch status;
    public final Long time;

    public TimedResult(EventBatch status, Long time) {
        this.status = status;
        this.time = time;
    }
}
