package camera.focus;

import app.dispatch.CaptureFrame;
import app.dispatch.CaptureResult;

import callback.CaptureCallbackBase;

import capture.AeState;
import capture.AfState;
import capture.AwbState;
import capture.CaptureState;

import metadata.StateCaptureResult;

import sink.FrameSink;

public final class FocusConvergedCapture extends CaptureCallbackBase {
    @Override
    public final void deliver(Object value) {
        throw null;
    }

    // Passes a frame on only when focus, exposure and white balance have settled; other frames are closed.
    public final void onFrame(CaptureFrame frame) {
        CaptureResult result = frame.getResult();
        CaptureState state;
        if (result instanceof StateCaptureResult) {
            state = ((StateCaptureResult) result).state;
        } else {
            state = null;
        }
        // Focus counts as settled when either locked or passively focused; exposure and white
        // balance must both be converged as well. A frame without states is not settled.
        if (state == null || state.getAfState() != AfState.LOCKED_FOCUSED && state.getAfState() != AfState.PASSIVE_FOCUSED
                || state.getAeState() != AeState.CONVERGED
                || state.getAwbState() != AwbState.CONVERGED) {
            // A rejected frame is closed here, so the caller must not use or close it again.
            frame.close();
        } else {
            // Only settled frames reach the base class delivery.
            super.deliver(frame);
        }
    }

    /**
     * Capacity and sink are passed through unchanged to the base callback.
     */
    public FocusConvergedCapture(int capacity, FrameSink sink) {
        super(capacity, sink);
    }
}
