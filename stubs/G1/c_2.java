// Stand-in for androidx.core.content.ContextCompat.startForegroundService under a renamed name; the work is in services.ServiceStarter.
package G1;

import android.content.Context;
import android.content.Intent;

public final class c_2 extends androidx.core.content.ContextCompat {
    private c_2() {
    }

    /** startForegroundService */
    public static void b(Context context, Intent intent) {
        services.ServiceStarter.startForeground(context, intent);
    }
}
