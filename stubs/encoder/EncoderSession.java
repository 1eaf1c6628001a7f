// Stand-in for a CameraX object that owns an encoder (renamed).
package encoder;

/** Holds the encoder. */
public class EncoderSession {
    public final EncoderCore encoder;

    public EncoderSession(EncoderCore encoder) {
        this.encoder = encoder;
    }
}
