// Stand-in for androidx.camera.core.Preview.SurfaceProvider under its renamed name (a = onSurfaceRequested).
package A;

/**
 * Receives the camera's surface requests for a preview.
 */
public interface h0_2 extends androidx.camera.core.Preview.SurfaceProvider {
    /** onSurfaceRequested(request). */
    void a(s0_2 request);

    /** The stand-in camera's requests are s0_2s; they go to a. */
    @Override
    default void onSurfaceRequested(androidx.camera.core.SurfaceRequest request) {
        a((s0_2) request);
    }
}
