// Stand-in for androidx.camera.core.SurfaceRequest (a device: see StandInCamera); A.s0_2 is its renamed name.
package androidx.camera.core;

import android.util.Size;

/**
 * A camera's request for a surface to draw its preview on.
 */
public class SurfaceRequest {
    private final Size resolution;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    /** The size the camera draws at. */
    public Size getResolution() {
        return resolution;
    }
}
