// Stand-in for androidx.camera.core.impl.CameraCaptureResult under its renamed name.
package C;

/**
 * The result of one capture.
 */
public interface q_2 {
}
