// Stand-in for CameraX's EncodeException under its renamed name.
package encoder;

/** An encoder failure with its message and cause. */
public class EncoderFailure extends Exception {
    public EncoderFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
