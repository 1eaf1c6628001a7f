package app.dispatch;

import kotlin.jvm.functions.Function0;

/**
 * Telemetry configuration: where the user id and the remote value come from (either may be null)
 * and whether the host app allows sending.
 */
public final class TelemetryConfig {
    public final Function0<String> userId;
    public final Function0<String> remoteValue;
    /**
     * enabled says nothing about the suppliers. Callers must still check userId and remoteValue
     * for null before invoking them.
     */
    public final boolean enabled;

    public TelemetryConfig(Function0<String> userId, Function0<String> remoteValue, boolean enabled) {
        this.userId = userId;
        this.remoteValue = remoteValue;
        this.enabled = enabled;
    }
}
