// Stand-in for androidx.camera.core.impl.CameraCaptureFailure under its renamed name.
package A;

/**
 * A failed capture.
 */
public class U_2 {
}
