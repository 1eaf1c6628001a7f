// Stand-in for androidx.camera.core.SurfaceRequest under its renamed name (b = resolution, b(...) = provideSurface).
package A;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * A camera's request for a surface of the given resolution.
 */
public class s0_2 extends androidx.camera.core.SurfaceRequest {
    /** The resolution the camera will draw at. */
    public final Size b;

    public s0_2(Size resolution) {
        super(resolution);
        this.b = resolution;
    }

    /** The surface given by b, or null before. */
    public volatile Surface surface;
    /** Where the result listener is told, and the listener told when the surface is done with. */
    public volatile Executor resultExecutor;
    public volatile O1.a_2 resultListener;

    /** provideSurface(surface, executor, resultListener) */
    public void b(Surface surface, Executor executor, O1.a_2 resultListener) {
        // Later calls overwrite; CameraX reports them as already provided.
        this.resultExecutor = executor;
        this.resultListener = resultListener;
        this.surface = surface;
    }
}
