// Stand-in for androidx.core.content.ContextCompat.startForegroundService under a renamed name.
package services;

import android.content.Context;
import android.content.Intent;

public final class ServiceStarter {
    private ServiceStarter() {
    }

    /**
     * This always calls startForegroundService, while ContextCompat falls back to startService
     * below API 26.
     */
    public static void startForeground(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
