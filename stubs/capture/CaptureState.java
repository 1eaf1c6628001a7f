// Stand-in for CameraX's CameraCaptureResult under its renamed name.
package capture;

/** The 3A states a capture result reports. */
public interface CaptureState {
    AfState getAfState();

    AeState getAeState();

    AwbState getAwbState();
}
