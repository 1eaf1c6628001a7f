// Stand-in for CameraX's SurfaceViewImplementation.SurfaceRequestCallback under its renamed name.
package preview;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.dispatch.SurfaceProvider;
import camera.SurfaceListener;

/** Hands the SurfaceView's surface to the pending request once its size matches. */
public class SurfaceCallback {
    public final SurfaceViewPreview owner;
    public SurfaceProvider request;
    public SurfaceListener listener;
    public Size targetSize;
    public boolean provided;
    public boolean surfaceDestroyed;

    public SurfaceCallback(SurfaceViewPreview owner) {
        this.owner = owner;
    }

    /** cancelPreviousRequest: declines the pending request, if any. */
    public void closeRequest() {
        if (request != null) {
            request.decline();
            request = null;
        }
    }

    /** tryToComplete: provides the surface when it is valid and has the target size. */
    public boolean tryProvideSurface() {
        SurfaceHolder holder = owner.surfaceView.getHolder();
        Surface surface = holder.getSurface();
        if (provided || request == null || targetSize == null || surface == null || !surface.isValid()) {
            return false;
        }
        Rect frame = holder.getSurfaceFrame();
        if (frame.width() != targetSize.getWidth() || frame.height() != targetSize.getHeight()) {
            return false;
        }
        // Provides without a result callback, so listener is never told; CameraX passes one.
        request.provide(surface);
        provided = true;
        return true;
    }
}
