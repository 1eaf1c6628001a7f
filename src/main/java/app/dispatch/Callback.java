package app.dispatch;

import activityresult.ActivityResultCallback;

import android.content.pm.PackageManager;

import com.lanmevia.camera.MainActivity;

import compat.BridgeController;

/**
 * Result callback selected by {@code kind}. Kind 7 receives the permission request's result and
 * re-reads whether CAMERA is granted into the activity's permission state.
 */
public final class Callback implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public Callback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 7: {
                MainActivity activity = (MainActivity) target;
                // The delivered result is not read. The grant is queried again, so the state holds
                // what the system reports now.
                activity.permissionState.setValue(Boolean.valueOf(BridgeController.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED));
                return;
            }
            default:
                // Only kind 7 has a result handler. Any other kind fails when a result is
                // delivered.
                throw new IllegalStateException("Callback kind " + kind + " has no result");
        }
    }
}
