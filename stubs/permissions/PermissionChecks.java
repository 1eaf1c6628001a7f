// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission under a renamed name; the work is in compat.BridgeController.
package permissions;

import android.content.Context;

public final class PermissionChecks extends compat.BridgeController {
    private PermissionChecks() {
    }

    public static int check(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
