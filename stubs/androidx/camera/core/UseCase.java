// Stand-in for androidx.camera.core.UseCase (a device: see StandInCamera).
package androidx.camera.core;

/**
 * Something a camera does while bound to it; the stand-in camera calls the hooks below on the
 * main thread.
 */
public abstract class UseCase {
    /** The camera this use case is bound to, or null. */
    StandInCamera camera;

    /** Called once bound to a camera. */
    protected void onBound() {
    }

    /** Called once unbound from its camera. */
    protected void onUnbound() {
    }

    /** Called with each frame of the camera while it runs. */
    protected void onFrame(ImageProxy frame) {
    }

    /** The frame rate this use case asks of the camera, or 0 for no preference. */
    protected int targetFrameRate() {
        return 0;
    }

    /** Whether this use case is bound to a camera. */
    protected final boolean isBound() {
        return camera != null;
    }
}
