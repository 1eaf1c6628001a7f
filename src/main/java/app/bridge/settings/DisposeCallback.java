package app.bridge.settings;

import G4.U_2;

import app.camera.AppState;

import kotlin.jvm.functions.Function1;

import y0.DisposableEffectResult;

/**
 * Cleanup result of a disposable effect; variant 0 clears the surface from the handler.
 */
public final class DisposeCallback implements DisposableEffectResult {
    // Selects which dispose action this instance runs.
    public final int variant;

    public DisposeCallback(int i5) {
        this.variant = i5;
    }

    private final void reset() {
    }

    @Override // y0.DisposableEffectResult
    public final void dispose() {
        switch (this.variant) {
            case 0:
                U_2 stateFlow = AppState.recording;
                Function1 clipQueue = AppState.handler;
                if (clipQueue != null) {
                    // Passing null tells the handler the surface provider is gone; other variants
                    // do nothing.
                    clipQueue.invoke(null);
                }
                return;
            default:
                return;
        }
    }
}
