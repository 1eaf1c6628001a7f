/*
 * Dispose action for an effect. Variant 0 passes null to the shared AppState.handler when one is
 * set, and any other variant does nothing.
 */
package app.bridge.settings;

import app.camera.AppState;

import kotlin.jvm.functions.Function1;

import y0.DisposableEffectResult;

public final class DisposeCallback implements DisposableEffectResult {
    // Selects which dispose action this instance runs.
    public final int variant;

    public DisposeCallback(int variant) {
        this.variant = variant;
    }

    private final void reset() {
    }

    @Override // y0.DisposableEffectResult
    public final void dispose() {
        switch (this.variant) {
            case 0:
                // The static handler is read once into a local, so the null test and the call act
                // on the same reference.
                Function1 handler = AppState.handler;
                if (handler != null) {
                    handler.invoke(null);
                }
                return;
            default:
                return;
        }
    }
}
