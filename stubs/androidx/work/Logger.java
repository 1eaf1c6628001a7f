// Stand-in for androidx.work.Logger under its real name.
package androidx.work;

import android.util.Log;

/**
 * WorkManager's logger; hands on to android.util.Log.
 */
public abstract class Logger {
    private static final Logger DEFAULT = new Logger() {
    };

    /** get(): the logger in use. */
    public static Logger get() {
        return DEFAULT;
    }

    /** tagWithPrefix(tag): "WM-" + tag, cut to 23 characters (the log tag limit). */
    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }

    public void debug(String tag, String message) {
        // Always logs, unlike WorkManager's default INFO minimum level.
        Log.d(tag, message);
    }

    public void warning(String tag, String message) {
        Log.w(tag, message);
    }
}
