// Stand-in for a renamed logging facade (Timber-like); hands each line on to android.util.Log.
package logging;

import android.util.Log;
import java.util.Arrays;

public final class Logger {
    /** The shared logger. */
    public static final Log2 tree = new Log2();

    private Logger() {
    }

    /** Logs the arguments as one error line. */
    public static void e(Object[] args) {
        Log.e("Lanmevia", Arrays.toString(args));
    }
}
