// Stand-in for androidx.media3.exoplayer.ExoPlayerImplInternal.PlaybackInfoUpdate under its renamed name.
package n2;

/**
 * A playback-info update from the playback thread: the info b, the operations it acknowledges c,
 * a position discontinuity d with reason e, and a play-when-ready change f with reason g.
 */
public class F_2 {
    public Y_2 b;
    public int c;
    public boolean d;
    public int e;
    public boolean f;
    public int g;

    public F_2(Y_2 playbackInfo) {
        this.b = playbackInfo;
    }
}
