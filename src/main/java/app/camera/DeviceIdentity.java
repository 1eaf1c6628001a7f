package app.camera;

import android.content.Context;
import android.provider.Settings;

/**
 * Device id: the {@code ANDROID_ID}, or a fallback derived from the package name
 * when it cannot be read or is blank.
 */
public final class DeviceIdentity {

    public static String getDeviceId(Context context) {
        t4.h.e(context, "context");
        Object androidIdObj;
        try {
            androidIdObj = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Throwable th) {
            androidIdObj = f4.a_2.b(th);
        }
        // A read failure is treated like a missing id.
        String androidId = (String) ((androidIdObj instanceof f4.k_2) ? null : androidIdObj);
        if (androidId != null) {
            if (!B4.q_2.n0(androidId)) {
                return androidId;
            }
        }
        // Fallback is the same on every device carrying this package, so it does not tell devices
        // apart.
        int pkgHash = context.getPackageName().hashCode();
        return f0.B_2.g("cam-", pkgHash);
    }
}
