// Stand-in for androidx.camera.core.Preview.SurfaceProvider under its renamed name (a = onSurfaceRequested).
package A;

/**
 * Receives the camera's surface requests for a preview.
 */
public interface h0_2 {
    /** onSurfaceRequested(request). */
    void a(s0_2 request);
}
