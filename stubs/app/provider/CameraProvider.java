// Stand-in for androidx.camera.core.CameraProvider under its renamed name.
package app.provider;

/** A source of cameras; ProcessCameraProvider is one. */
public interface CameraProvider {
}
