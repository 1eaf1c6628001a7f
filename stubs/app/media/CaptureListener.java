// Stand-in for CameraX's CameraCaptureCallback under its renamed name.
package app.media;

/** A capture callback; the code only registers and removes it. */
public interface CaptureListener {
}
