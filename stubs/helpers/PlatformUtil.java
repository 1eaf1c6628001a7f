// Stand-in for media3's Util (SDK_INT) under its renamed name.
package helpers;

import android.os.Build;

/** Platform facts. */
public final class PlatformUtil {
    /** The device's API level. */
    public static final int sdkLevel = Build.VERSION.SDK_INT;

    private PlatformUtil() {
    }
}
