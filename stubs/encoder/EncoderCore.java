// Stand-in for CameraX's EncoderImpl under its renamed name (a device here: it drives a MediaCodec).
package encoder;

import android.media.MediaCodec;

/**
 * The encoder's codec and state: 1 configured, 2 started, 3 paused, 4 stopping, 5 pending start,
 * 6 pending start paused, 7 pending release, 8 released.
 */
public class EncoderCore {
    public final String tag;
    public final MediaCodec codec;
    public final EncoderInput input;
    public int state = 1;
    public boolean skipFlush;
    public boolean flushed;

    public EncoderCore(String tag, MediaCodec codec, EncoderInput input) {
        this.tag = tag;
        this.codec = codec;
        this.input = input;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** Starts the codec. */
    public void start() {
        codec.start();
        setState(2);
    }

    public void pause() {
        setState(3);
    }

    /** Resets the codec to its unconfigured state. */
    public void reset() {
        // No configure follows here, unlike CameraX's reset, which configures the codec again.
        codec.reset();
        flushed = false;
    }

    /** Releases the codec. */
    public void releaseCodec() {
        codec.release();
        setState(8);
    }
}
