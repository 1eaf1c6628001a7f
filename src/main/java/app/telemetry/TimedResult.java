package app.telemetry;

import base.SendResult;
import app.upload.EventBatch;

/**
 * A batch to send in place of the original, or a time to pause until. Both fields may be null.
 */
public final class TimedResult extends SendResult {
    public final EventBatch batch;
    public final Long time;

    public TimedResult(EventBatch batch, Long time) {
        this.batch = batch;
        this.time = time;
    }
}
