// Stand-in for a CameraX capture callback (CameraCaptureCallback) under its renamed name.
package Q;

/** A callback registered with a capture session config. */
public class J_2 {
}
