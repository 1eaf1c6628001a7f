// Stand-in for androidx.camera.core.processing.DefaultSurfaceProcessor under its renamed name.
package M;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.Map;

/** Takes camera frames on an input texture and keeps the output surfaces they go to; nothing is drawn. */
public class h implements SurfaceTexture.OnFrameAvailableListener {
    /** The renderer. */
    public final j_2 X = new j_2();
    /** The GL thread's executor and handler. */
    public final G.g_2 Z;
    public final Handler a0;
    /** Output surfaces by their surface output. */
    public final Map<r_2, Surface> e0 = new LinkedHashMap<>();
    /** Input surfaces handed out and not yet released. */
    public int f0;

    public h(Handler glHandler) {
        this.a0 = glHandler;
        this.Z = new G.g_2(glHandler);
    }

    /** A frame arrived: nothing is drawn here. */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }
}
