// Stand-in for androidx.camera.video.internal.encoder.Encoder.SurfaceInput.OnSurfaceUpdateListener under its renamed name.
package X;

import android.view.Surface;

/**
 * Told when the encoder's input surface changes.
 */
public interface m_2 {
    /** onSurfaceUpdate(surface). */
    void a(Surface surface);
}
