// Stand-in for CameraX's PreviewView.OnFrameUpdateListener-style surface listener under its renamed name.
package camera;

/** Listens for the preview surface; the code only stores it. */
public interface SurfaceListener {
}
