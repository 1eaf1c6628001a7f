// Stand-in for CameraX's SurfaceRequest under its renamed name (a device here).
package app.dispatch;

import android.util.Size;
import android.view.Surface;

import futures.Completer;

/** A camera's request for a surface of the given resolution. */
public class SurfaceProvider {
    public final Size resolution;
    /** Completed when the request's session ends. */
    public final Completer completer = new Completer();
    public Surface surface;
    public boolean declined;

    public SurfaceProvider(Size resolution) {
        this.resolution = resolution;
    }

    /** provideSurface: hands the surface to the camera. */
    public void provide(Surface surface) {
        this.surface = surface;
    }

    /** willNotProvideSurface: no surface will be given. */
    public void decline() {
        declined = true;
    }
}
