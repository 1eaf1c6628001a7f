// Stand-in for androidx.camera.core.impl.CameraCaptureCallback under its renamed name.
package C;

/**
 * Told of a capture's outcome; both callbacks do nothing unless overridden.
 */
public abstract class m_2 {
    /** onCaptureCompleted(result). */
    public void b(q_2 result) {
    }

    /** onCaptureFailed(failure). */
    public void c(A.U_2 failure) {
    }
}
