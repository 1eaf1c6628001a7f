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

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void warning(String tag, String message) {
        Log.w(tag, message);
    }
}
