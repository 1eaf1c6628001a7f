// Stand-in for androidx.camera.core.Camera (a device: see StandInCamera).
package androidx.camera.core;

/**
 * A camera that use cases are bound to.
 */
public interface Camera {
    /** The camera's fixed facts. */
    CameraInfo getCameraInfo();
}
