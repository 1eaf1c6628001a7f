// Stand-in for androidx.camera.camera2.internal.compat.CameraManagerCompat under its real name.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

/**
 * The camera manager; hands on to the platform CameraManager.
 */
public final class CameraManagerCompat {
    private final CameraManager manager;

    public CameraManagerCompat(CameraManager manager) {
        this.manager = manager;
    }

    /** getCameraCharacteristicsCompat(cameraId) */
    public CameraCharacteristicsCompat getCameraCharacteristicsCompat(String cameraId)
            throws CameraAccessExceptionCompat {
        try {
            // Built anew on each call; CameraManagerCompat caches it per camera id.
            return new CameraCharacteristicsCompat(manager.getCameraCharacteristics(cameraId));
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e);
        }
    }
}
