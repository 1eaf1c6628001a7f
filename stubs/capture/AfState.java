// Stand-in for CameraX's CameraCaptureMetaData.AfState under its renamed name.
package capture;

/** The camera's focus state in a capture result; UNKNOWN stands for every other state. */
public enum AfState {
    UNKNOWN, PASSIVE_FOCUSED, LOCKED_FOCUSED
}
