// Stand-in for CameraX's CameraCaptureMetaData.AeState under its renamed name.
package capture;

/** The camera's exposure state in a capture result; UNKNOWN stands for every other state. */
public enum AeState {
    UNKNOWN, CONVERGED
}
