/*
 * Immutable holder of a device brand, model and timestamp; only brand is checked for null, so
 * model may be null.
 */
package app.telemetry;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo2 {
    public final String brand;
    public final String model;
    public final long timestamp;

    public DeviceInfo2(String brand, String model, SeriesKey seriesKey, long timestamp) {
        Intrinsics.checkNotNullParameter(brand, "brand");
        this.brand = brand;
        this.model = model;
        this.timestamp = timestamp;
    }
}
