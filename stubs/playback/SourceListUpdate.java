// Stand-in for media3's ExoPlayerImplInternal.MediaSourceListUpdateMessage under its renamed name.
package playback;

import java.util.List;

import source.RandomShuffleOrder;

/** The new playlist sent to the playback thread: holders, shuffle order, start window and position (us). */
public class SourceListUpdate {
    public final List<?> holders;
    public final RandomShuffleOrder shuffleOrder;
    public final int windowIndex;
    public final long positionUs;

    public SourceListUpdate(List<?> holders, RandomShuffleOrder shuffleOrder, int windowIndex, long positionUs) {
        this.holders = holders;
        this.shuffleOrder = shuffleOrder;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }
}
