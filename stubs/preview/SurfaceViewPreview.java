// Stand-in for CameraX's SurfaceViewImplementation under its renamed name.
package preview;

import android.view.SurfaceView;

/** A preview on a SurfaceView, with the callback that hands its surface to requests. */
public class SurfaceViewPreview {
    public final SurfaceView surfaceView;
    public final SurfaceCallback surfaceCallback;

    public SurfaceViewPreview(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        this.surfaceCallback = new SurfaceCallback(this);
    }
}
