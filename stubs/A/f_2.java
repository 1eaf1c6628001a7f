// Stand-in for Compose's TextFieldSelectionHandle and CameraX's Logger, which R8 merged under this renamed name.
package A;

public final class f_2 {
    private f_2() {
    }

    /** TextFieldSelectionHandle(isStartHandle, direction, manager): handles are drawn only, so plain views get nothing. */
    public static void b(boolean isStartHandle, x1.h direction, s0.J_2 manager, y0.o_2 composer, int changed) {
    }

    /** Logger.w(tag, message) (CameraX's Logger, merged here too). */
    public static void O(String tag, String message) {
        // Always logs, unlike CameraX's Logger, which filters by log level.
        android.util.Log.w(tag, message);
    }

    /** Logger.w(tag, message, throwable) (CameraX's Logger, merged here too). */
    public static void w(String tag, String message, Throwable throwable) {
        android.util.Log.w(tag, message, throwable);
    }

    /** Logger.d(tag, message) (CameraX's Logger, merged here too). */
    public static void t(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    /** Logger.e(tag, message) (CameraX's Logger, merged here too). */
    public static void v(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
