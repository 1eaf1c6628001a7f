// Stand-in for media3's Util (SDK_INT) under its renamed name.
package helpers;

import android.os.Build;

/** Platform facts. */
public final class PlatformUtil {
    /** The device's API level. */
    public static final int sdkLevel = Build.VERSION.SDK_INT;

    private PlatformUtil() {
    }

    /** Util.usToMs: C.TIME_UNSET and C.TIME_END_OF_SOURCE pass through. */
    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    /** Util.msToUs: C.TIME_UNSET and C.TIME_END_OF_SOURCE pass through. */
    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
