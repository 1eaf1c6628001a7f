// Stand-in for a renamed logging facade's tree of planted loggers (Timber.Forest-like); hands each line on to android.util.Log.
package logging;

import android.util.Log;
import java.util.Arrays;

/**
 * The facade's shared logger, reached through Logger.tree.
 */
public class Log2 {
    protected Log2() {
    }

    /** Logs the arguments as one info line. */
    public static void log(Object[] args) {
        Log.i("Lanmevia", Arrays.toString(args));
    }
}
