/*
 * Wraps one of seven no-argument actions behind a single callable, with the action chosen by the
 * variant number given at construction. Variants 0 to 5 cast the receiver to the camera view
 * model, while variant 4 and the default touch static holders and ignore the receiver. Every
 * branch returns Unit.
 */
package app.clip.export;

import app.bridge.settings.CameraViewModel;

import app.camera.AppState;

import app.pairing.PairingHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

public final class MainActivityFunctionRef extends FunctionReferenceImpl implements Function0 {
    public final int variant;

    public MainActivityFunctionRef(
            int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        // The first six arguments go unchanged to the function-reference base class; variant is
        // kept only for dispatch in invoke.
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Any variant outside 0 to 5 falls through to the default branch instead of failing.
        switch (variant) {
            case 0:
                ((CameraViewModel) receiver).skipUpdate();
                return Unit.INSTANCE;
            // Starts a repair by setting the repairing flag to true.
            case 1:
                {
                    G4.U_2 repairing = ((CameraViewModel) receiver).busyState;
                    repairing.l(null, Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 2:
                ((CameraViewModel) receiver).skipPairing();
                return Unit.INSTANCE;
            case 3:
                ((CameraViewModel) receiver).skipUpdate();
                return Unit.INSTANCE;
            case 4:
                {
                    // Records the current wall-clock time in milliseconds as the restart request
                    // time.
                    AppState.restartRequestedAtMs.update(null, System.currentTimeMillis());
                    return Unit.INSTANCE;
                }
            case 5:
                ((CameraViewModel) receiver).unpairBridge();
                return Unit.INSTANCE;
            default:
                PairingHolder.pendingChange.k(null);
                return Unit.INSTANCE;
        }
    }
}
