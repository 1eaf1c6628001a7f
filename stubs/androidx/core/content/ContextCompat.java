// Stand-in for androidx.core.content.ContextCompat (core); checkSelfPermission is in compat.BridgeController, its renamed name.
package androidx.core.content;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Executor;

/**
 * Context helpers: checkSelfPermission (inherited), the main executor, and starting a foreground
 * service.
 */
public class ContextCompat extends compat.BridgeController {
    protected ContextCompat() {
    }

    /** Runs tasks on the context's main thread. */
    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    /** Starts the service, which must then call startForeground. */
    public static void startForegroundService(Context context, Intent intent) {
        // Unlike AndroidX, there is no startService fallback for devices before API 26.
        context.startForegroundService(intent);
    }
}
