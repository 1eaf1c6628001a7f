// Stand-in for CameraX's CameraCaptureResultImageInfo under its renamed name.
package metadata;

import app.dispatch.CaptureResult;

import capture.CaptureState;

/** Image info that carries the capture result (state) the image came with. */
public class StateCaptureResult implements CaptureResult {
    public final CaptureState state;

    public StateCaptureResult(CaptureState state) {
        this.state = state;
    }
}
