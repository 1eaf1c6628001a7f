// Stand-in for CameraX's video encoder surface input under its renamed name (h = its surface update listener).
package Q;

import android.view.Surface;

/** An encoder fed through a surface; h is told each new input surface. */
public class Q_2 {
    public final SurfaceListener h;

    public Q_2(SurfaceListener listener) {
        this.h = listener;
    }

    /** OnSurfaceUpdateListener: a = onSurfaceUpdate(surface). */
    public interface SurfaceListener {
        void a(Surface surface);
    }
}
