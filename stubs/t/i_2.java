// Stand-in for androidx.camera.camera2.internal.Camera2CameraControlImpl.CaptureResultListener under its renamed name.
package t;

import android.hardware.camera2.TotalCaptureResult;

/**
 * Looks at each capture result until it has seen the one it waits for.
 */
public interface i_2 {
    /** onCaptureResult(result): true once done (the listener is then removed). */
    boolean a(TotalCaptureResult result);
}
