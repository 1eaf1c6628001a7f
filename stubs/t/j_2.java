// Stand-in for androidx.camera.camera2.internal.Camera2CameraControlImpl under its renamed name.
package t;

/**
 * A camera's control: its capture callbacks s0, the session callback whose result listeners
 * wait for session updates, and the count of session-config updates.
 */
public class j_2 {
    /** mCameraCaptureCallbackSet. */
    public final a0.b_2 s0 = new a0.b_2();
    /** mSessionCallback. */
    public final h sessionCallback = new h();
    private long sessionUpdateId;

    /** updateSessionConfigSynchronous(): applies the session config; returns its update id. */
    public long m() {
        // This only counts the update, while the real call also builds and applies the session
        // config.
        synchronized (this) {
            return ++sessionUpdateId;
        }
    }
}
