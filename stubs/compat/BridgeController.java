// Stand-in for androidx.core.content.ContextCompat (checkSelfPermission) under a renamed name.
package compat;

import android.content.Context;
import android.os.Process;

/**
 * checkSelfPermission: the grant of a permission to this process.
 */
public class BridgeController {
    protected BridgeController() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        // No POST_NOTIFICATIONS special case, unlike ContextCompat.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
