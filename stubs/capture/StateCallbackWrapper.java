// Stand-in for camera2-interop's CameraCaptureSessionCompat state-callback wrapper under its renamed name.
package capture;

import android.hardware.camera2.CameraCaptureSession;

/** Wraps a capture session state callback. */
public class StateCallbackWrapper {
    public final CameraCaptureSession.StateCallback wrapped;

    public StateCallbackWrapper(CameraCaptureSession.StateCallback wrapped) {
        this.wrapped = wrapped;
    }
}
