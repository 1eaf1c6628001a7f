// Stand-in for androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions under a renamed name.
package shared;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The contract of a runtime-permission request: its input is the permission names, its result a
 * map from each name to whether it was granted. kind 18 is this contract.
 */
public final class Log2 {
    /** The permissions asked for, in the result data. */
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    /** The grant results, in the result data. */
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";
    public final int kind;

    public Log2(int kind) {
        this.kind = kind;
    }

    /** The result without asking: empty for no permissions, all true when all are granted, else null. */
    public Map<String, Boolean> getSynchronousResult(Context context, String[] input) {
        LinkedHashMap<String, Boolean> result = new LinkedHashMap<>();
        for (String permission : input) {
            if (context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            result.put(permission, Boolean.TRUE);
        }
        return result;
    }

    /** The map from each asked permission to whether it was granted; empty when not OK. */
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        LinkedHashMap<String, Boolean> result = new LinkedHashMap<>();
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return result;
        }
        String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
        int[] grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        if (permissions == null || grantResults == null) {
            return result;
        }
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            // A null name is skipped at its own index here, while androidx drops null names before
            // pairing, so later names take earlier results.
            if (permissions[i] != null) {
                result.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
        }
        return result;
    }
}
