package app.telemetry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Four-argument adapter handed to the transport's flush; it forwards to Telemetry.sendEvent. The
 * event and device info must be non-null, while the session override may be null.
 */
public final class RecordEventFunction extends Lambda implements Function4 {
    public static final RecordEventFunction INSTANCE = new RecordEventFunction(4);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        CrashEvent crashEvent = (CrashEvent) obj;
        DeviceInfo deviceInfo = (DeviceInfo) obj2;
        String sessionOverride = (String) obj3;
        long timestampMillis = ((Number) obj4).longValue();
        Intrinsics.checkNotNullParameter(crashEvent, "o");
        Intrinsics.checkNotNullParameter(deviceInfo, "rel");
        Telemetry.INSTANCE.sendEvent(crashEvent, deviceInfo, sessionOverride, timestampMillis);
        return Unit.INSTANCE;
    }

    public RecordEventFunction(int i) {
        super(i);
    }
}
