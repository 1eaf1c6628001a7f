// Stand-in for androidx.media3.exoplayer.audio.MediaCodecAudioRenderer under its renamed name.
package p2;

/**
 * The audio renderer; D1 posts its events.
 */
public class P_2 {
    /** eventDispatcher. */
    public final r_2 D1;

    public P_2(r_2 eventDispatcher) {
        this.D1 = eventDispatcher;
    }
}
