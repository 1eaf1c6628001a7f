// Stand-in for androidx.media3.common.util.Assertions and Log (merged by R8 into i2.a_2) under their renamed name.
package i2;

import android.util.Log;

/**
 * Assertions and logging.
 */
public final class a_2 {
    private a_2() {
    }

    /** Assertions.checkState(expression). */
    public static void j(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Log.e(tag, message, throwable). */
    public static void p(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    /** Assertions.checkArgument(expression). */
    public static void e(boolean expression) {
        androidx.media3.common.util.Assertions.checkArgument(expression);
    }
}
