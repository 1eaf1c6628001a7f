// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl under its renamed name.
package n2;

/** The player; o0 is its analytics collector. */
public class C_2 {
    public o2.e_2 o0;
    /** pendingOperationAcks. */
    public int D0;
    /** pendingDiscontinuityReason. */
    public int E0;
    /** pendingDiscontinuity. */
    public boolean F0;
    /** pendingPlayWhenReadyChangeReason. */
    public int G0;
    /** playbackInfo. */
    public Y_2 d1;
    /** maskingWindowIndex. */
    public int e1;
    /** maskingWindowPositionMs. */
    public long f1;
    /** mediaSourceHolderSnapshots. */
    public final java.util.ArrayList<B_2> l0 = new java.util.ArrayList<>();
    /** period: scratch for timeline look-ups. */
    public final f2.T_2 k0 = new f2.T_2();

    /**
     * updatePlaybackInfo(playbackInfo, timelineChangeReason, playWhenReadyChangeReason,
     * positionDiscontinuity, positionDiscontinuityReason, discontinuityWindowStartPositionUs,
     * ignored, repeatCurrentMediaItem): the player now plays playbackInfo.
     */
    public void l0(Y_2 playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean positionDiscontinuity, int positionDiscontinuityReason,
            long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex,
            boolean repeatCurrentMediaItem) {
        // Only stores the info; media3's updatePlaybackInfo also notifies listeners of the
        // changes.
        d1 = playbackInfo;
    }

    /** ExoPlayerImpl.ComponentListener: receives renderer events for the player X. */
    public static class ComponentListener {
        public final C_2 X;

        public ComponentListener(C_2 player) {
            this.X = player;
        }
    }
}
