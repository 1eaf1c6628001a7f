// Stand-in for CameraCaptureSessionCompat's API-23 helper under its renamed name; hands on to the framework callback.
package capture;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

/** Forwards session callbacks to the framework StateCallback. */
public final class SessionCompat {
    private SessionCompat() {
    }

    public static void onSurfacePrepared(CameraCaptureSession.StateCallback callback, CameraCaptureSession session, Surface surface) {
        callback.onSurfacePrepared(session, surface);
    }
}
