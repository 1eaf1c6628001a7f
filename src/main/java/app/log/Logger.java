package app.log;

import android.util.Log;

/**
 * The camera session's log lines (tag "LanmeviaCamera").
 */
public final class Logger {
    /**
     * Filtering logcat on this tag shows the camera session.
     */
    private static final String TAG = "LanmeviaCamera";

    private Logger() {
    }

    /**
     * attempt and backoffMs are only printed. The retry timing belongs to the caller.
     */
    public static void cameraStartRetry(long backoffMs, int attempt) {
        Log.w(TAG, "camera start failed, attempt " + attempt + ", retrying in " + backoffMs + " ms");
    }

    public static void serverStarted(int port) {
        Log.i(TAG, "server listening on port " + port);
    }

    public static void portUnavailable(int port) {
        Log.w(TAG, "port " + port + " unavailable");
    }

    /**
     * The range prints as first..last, for example 8080..8090.
     */
    public static void noPortAvailable(int first, int last) {
        Log.e(TAG, "no free port in " + first + ".." + last);
    }

    public static void reconfigureFailed() {
        Log.e(TAG, "camera reconfigure failed");
    }

    /** Binding with image analysis failed; the camera is bound without it. */
    public static void analysisBindFailed() {
        Log.e(TAG, "bind with analysis failed");
    }
}
