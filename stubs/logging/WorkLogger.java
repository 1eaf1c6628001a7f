// Stand-in for WorkManager's Logger under its renamed name; writes to android.util.Log.
package logging;

import android.util.Log;

/** WorkManager's logger. */
public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
