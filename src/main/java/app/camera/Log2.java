package app.camera;

import android.util.Log;

/**
 * The camera's log lines (tag "LanmeviaCamera"). The calls without a message only mark that the
 * step failed; their detail was not kept.
 */
public final class Log2 {
    private static final String TAG = "LanmeviaCamera";

    private Log2() {
    }

    /** An error at this step. */
    public static void e() {
        // Fixed text only; nothing about the cause is logged.
        Log.e(TAG, "error");
    }

    /** A warning at this step. */
    public static void warn() {
        Log.w(TAG, "warning");
    }

    public static void i(String message) {
        // String.valueOf turns a null message into "null" instead of passing null to Log.
        Log.i(TAG, String.valueOf(message));
    }

    public static void notice(String message) {
        // Logged at warning level, like warn().
        Log.w(TAG, String.valueOf(message));
    }

    public static void log(String message) {
        // Debug level, which release log filters commonly drop.
        Log.d(TAG, String.valueOf(message));
    }
}
