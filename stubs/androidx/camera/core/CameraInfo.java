// Stand-in for androidx.camera.core.CameraInfo (a device: see StandInCamera).
package androidx.camera.core;

/**
 * The fixed facts of one camera.
 */
public interface CameraInfo {
    /** CameraSelector.LENS_FACING_FRONT, LENS_FACING_BACK or LENS_FACING_EXTERNAL. */
    int getLensFacing();
}
