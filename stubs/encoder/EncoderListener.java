// Stand-in for CameraX's EncoderCallback under its renamed name.
package encoder;

/** Receives encoder events. */
public interface EncoderListener {

    /** onEncodeStop: encoding stopped. */
    void onStop();

    /** onEncodeError. */
    void onError(EncoderFailure failure);
}
