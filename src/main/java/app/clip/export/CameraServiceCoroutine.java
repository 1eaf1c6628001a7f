/*
 * Decides on each run whether the camera foreground service should be running, reading four shared
 * state holders and then starting or stopping the service. invoke makes a fresh instance through
 * create and runs its body once, synchronously. The body has no suspension point, so each call
 * finishes before it returns Unit. Every copy shares the same state holders by reference, so each
 * run sees their current values.
 */
package app.clip.export;

import android.content.Intent;

import app.camera.data.AppMode;

import com.lanmevia.camera.MainActivity;
import com.lanmevia.camera.camera.CameraForegroundService;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import runtime.Results;
import kotlin.Unit;

import services.ServiceStarter;

import state.MutableValueState;
import state.ValueState;

import suspending.SuspendBlock;

// Runs the camera foreground service while the app is in camera mode and the conditions hold; stops it otherwise.
public final class CameraServiceCoroutine extends SuspendBlock implements Function2 {
    public final MainActivity activity;
    public final ValueState modeFlow;
    public final ValueState bridgeConfigState;
    public final ValueState pairSkippedState;
    public final ValueState permissionState;

    public CameraServiceCoroutine(
            MainActivity activity,
            MutableValueState modeFlow,
            MutableValueState bridgeConfigState,
            MutableValueState pairSkippedState,
            MutableValueState permissionState,
            Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.modeFlow = modeFlow;
        this.bridgeConfigState = bridgeConfigState;
        this.pairSkippedState = pairSkippedState;
        this.permissionState = permissionState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is built for each call, taking the captured states along with the
        // caller's continuation; the scope argument is passed to create but not stored.
        CameraServiceCoroutine coroutine = (CameraServiceCoroutine) create((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new CameraServiceCoroutine(
                activity,
                (MutableValueState) modeFlow,
                (MutableValueState) bridgeConfigState,
                (MutableValueState) pairSkippedState,
                (MutableValueState) permissionState,
                continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);

        // The mode is compared against the enum constant by reference, so null or any other mode
        // takes the stop branch. Both Boolean states must hold non-null values, because unboxing
        // null throws. Short-circuit evaluation reads the pairing-skipped state only when no
        // bridge config is present.
        Object appMode = modeFlow.getValue();
        // The service runs only in CAMERA mode, with a bridge paired or pairing skipped, and with
        // the camera permission granted.
        if (appMode == AppMode.CAMERA
                && (bridgeConfigState.getValue() != null || (Boolean) pairSkippedState.getValue())
                && (Boolean) permissionState.getValue()) {
            ServiceStarter.startForeground(activity, new Intent(activity, CameraForegroundService.class));
        } else {
            // Stopping is requested on every run that fails the check, whether or not the service
            // is currently running.
            activity.stopService(new Intent(activity, CameraForegroundService.class));
        }
        return Unit.INSTANCE;
    }
}
