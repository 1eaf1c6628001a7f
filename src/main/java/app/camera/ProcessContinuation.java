/*
 * Keeps the locals of CameraController.configure across a suspension. invokeSuspend stores the
 * resumed value and re-enters configure with this object as its continuation.
 */
package app.camera;

import app.camera.data.BitrateMode;
import app.camera.data.BitrateSpec;
import app.camera.data.Lens;
import app.camera.data.Quality;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public CameraController controller;
    public Object result;
    public Quality quality;
    public BitrateSpec bitrate;
    public BitrateMode bitrateMode;
    public Lens lens;
    public int label;
    public final CameraController owner;

    public ProcessContinuation(CameraController service, Continuation continuation) {
        super(continuation);
        this.owner = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets configure tell a resumption apart from a new call, so
        // it reuses this saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.configure(null, null, null, null, this);
    }
}
