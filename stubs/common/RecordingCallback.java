// Stand-in for CameraX's AudioSource.AudioSourceCallback under its renamed name.
package common;

/** Receives audio source events; the code only stores it. */
public interface RecordingCallback {
}
