/*
 * Coroutine body that passes a preview's surface provider to the shared AppState.handler, but only
 * when the flag is enabled and previewView holds a preview. invoke builds a fresh copy through p
 * with the given continuation and runs it once.
 */
package app.bridge.settings;

import A.h0_2;

import a0.l_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

import l4.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import y0.MutableState;

import app.camera.AppState;

public final class PreviewSurfaceBinder extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public final MutableState previewView;

    public PreviewSurfaceBinder(MutableState previewView, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.previewView = previewView;
        this.enabled = enabled;
    }

    @Override // l4.SuspendLambda
    public final Continuation p(Continuation continuation, Object obj) {
        // Copies the captured state into a new instance tied to the new continuation, so each run
        // starts from the same inputs.
        return new PreviewSurfaceBinder(this.previewView, this.enabled, continuation);
    }

    @Override // s4.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((PreviewSurfaceBinder) p((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // l4.SuspendLambda
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        l_2 cameraPreview = (l_2) this.previewView.getValue();
        // previewView is read once at run time. A false flag, an empty state or a missing handler
        // each end the run with Unit and no call.
        if (this.enabled && cameraPreview != null) {
            h0_2 surfaceProvider = cameraPreview.getSurfaceProvider();
            Function1 handler = AppState.handler;
            if (handler != null) {
                handler.invoke(surfaceProvider);
            }
        }
        return Unit.INSTANCE;
    }
}
