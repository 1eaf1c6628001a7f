// Stand-in for androidx.camera.video.internal.encoder.EncoderImpl.MediaCodecCallback under its renamed name.
package X;

/**
 * The MediaCodec callback of encoder j; i is set once the codec was reset.
 */
public class A_2 {
    /** The encoder (this$0). */
    public final C_2 j;
    /** Whether the codec was reset (later callbacks are ignored). */
    public boolean i;

    public A_2(C_2 encoder) {
        this.j = encoder;
    }
}
