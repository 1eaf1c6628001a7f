// Stand-in for CameraX's CameraCaptureMetaData.AwbState under its renamed name.
package capture;

/** The camera's white balance state in a capture result; UNKNOWN stands for every other state. */
public enum AwbState {
    UNKNOWN, CONVERGED
}
