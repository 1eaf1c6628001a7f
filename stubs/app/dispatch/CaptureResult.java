// Stand-in for CameraX's ImageInfo under its renamed name.
package app.dispatch;

/** What the camera says about an image; the code only tests its kind. */
public interface CaptureResult {
}
