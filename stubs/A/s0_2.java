// Stand-in for androidx.camera.core.SurfaceRequest under its renamed name (b = resolution).
package A;

import android.util.Size;

/**
 * A camera's request for a surface of the given resolution.
 */
public class s0_2 {
    /** The resolution the camera will draw at. */
    public final Size b;

    public s0_2(Size resolution) {
        this.b = resolution;
    }
}
