// Stand-in for CameraX's ImageProxy under a renamed name; it extends the CameraX stand-in's ImageProxy.
package app.dispatch;

import androidx.camera.core.ImageProxy;

/** A camera image with its info (getImageInfo). */
public interface CaptureFrame extends ImageProxy {
    CaptureResult getResult();
}
