// Stand-in for CameraX's AudioStream.AudioStreamCallback under its renamed name.
package stream;

/** Receives audio stream events; the code only stores it. */
public interface StreamCallback {
}
