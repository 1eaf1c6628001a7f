// Stand-in for androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat under its real name.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraAccessException;

/**
 * A camera access failure; wraps the platform CameraAccessException.
 */
public class CameraAccessExceptionCompat extends Exception {
    public CameraAccessExceptionCompat(CameraAccessException cause) {
        super(cause.getMessage(), cause);
    }
}
