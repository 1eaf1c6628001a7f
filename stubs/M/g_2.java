// Stand-in for DefaultSurfaceProcessor's input-surface result listener (a merged lambda) under its renamed name.
package M;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/** When the camera is done with the input surface, releases it and its texture. */
public class g_2 implements O1.a_2 {
    private final h owner;
    private final SurfaceTexture surfaceTexture;
    private final Surface surface;

    public g_2(h owner, SurfaceTexture surfaceTexture, Surface surface) {
        this.owner = owner;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public void b(Object result) {
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        owner.f0--;
    }
}
