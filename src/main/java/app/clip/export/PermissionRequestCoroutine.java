/*
 * Checks on each run whether the app is in camera mode without the camera permission and, in that
 * case, has the activity request it. invoke makes a fresh instance through create and runs its
 * body synchronously. The body never suspends, so each call completes before it returns Unit.
 */
package app.clip.export;

import android.Manifest;
import android.content.pm.PackageManager;

import app.camera.data.AppMode;

import com.lanmevia.camera.MainActivity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import permissions.PermissionChecks;

import runtime.Results;
import kotlin.Unit;

import state.MutableValueState;
import state.ValueState;

import suspending.SuspendBlock;

// Requests the camera permission while the app is in camera mode and the permission is missing.
public final class PermissionRequestCoroutine extends SuspendBlock implements Function2 {
    public final MainActivity activity;
    public final ValueState modeFlow;

    public PermissionRequestCoroutine(MainActivity activity, MutableValueState modeFlow, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.modeFlow = modeFlow;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The new instance keeps the activity and the shared mode holder but takes the caller's
        // continuation.
        PermissionRequestCoroutine coroutine =
                (PermissionRequestCoroutine) create((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new PermissionRequestCoroutine(activity, (MutableValueState) modeFlow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        // Any mode other than the camera enum constant, null included, skips the permission check
        // entirely.
        if (modeFlow.getValue() == AppMode.CAMERA) {
            int cameraPermissionStatus = PermissionChecks.check(activity, Manifest.permission.CAMERA);
            // Any status other than granted leads to a request, so each run that finds the
            // permission missing in camera mode issues a new request.
            if (cameraPermissionStatus != PackageManager.PERMISSION_GRANTED) {
                MainActivity.requestCameraPermission(activity);
            }
        }
        return Unit.INSTANCE;
    }
}
