package app.telemetry;

import org.json.JSONObject;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stores one event. It records the event in the v2 series, trims it, then either writes it to the
 * queue or counts it as failed.
 */
public final class StoreEventTask extends Lambda implements Function0 {

    public final Severity attributes;

    public final JSONObject json;

    public final Telemetry owner;

    public final String eventName;

    public final String eventType;

    public final long timestamp;

    public StoreEventTask(JSONObject json,
            Telemetry telemetry,
            String eventName,
            long timestamp,
            Severity severity,
            String eventType) {
        super(0);
        this.json = json;
        this.owner = telemetry;
        this.eventName = eventName;
        this.timestamp = timestamp;
        this.attributes = severity;
        this.eventType = eventType;
    }

    @Override
    public final Object invoke() {
        B4.f_2 re = ErrorEventBuilder.userIdPattern;
        Telemetry instance = Telemetry.INSTANCE;
        JSONObject target = this.json;
        Object ok = target;
        String name = this.eventType;
        String category = this.eventName;
        long timestamp = this.timestamp;
        // A failure from recordSeriesEvent is swallowed; either way, the same JSON object goes on
        // to trimming.
        try {
            TelemetryV2Transport sender = Telemetry.sender;
            if (sender != null) {
                sender.recordSeriesEvent(target, name, category, timestamp);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("v2");
                throw null;
            }
        } catch (Throwable failure) {
            ok = ResultKt.createFailure(failure);
        }
        JSONObject record = (JSONObject) ((ok instanceof Result.Failure) ? this.json : ok);
        record = ErrorEventBuilder.trimToLimit(record);
        Object total;
        // A null from trimToLimit means nothing is written. The failure count is then bumped under
        // the owner's monitor, and its value before the increment is returned.
        if (record == null) {
            synchronized (this.owner) {
                total = Telemetry.failedCount++;
            }
        } else {
            EventQueue queue = Telemetry.queue;
            if (queue != null) {
                String eventName = this.eventName;
                String json = record.toString();
                Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                // Otherwise the value returned by writeEvent is the task's result.
                total = queue.writeEvent(eventName, json, this.timestamp, this.attributes);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("queue");
                throw null;
            }
        }
        return total;
    }
}
