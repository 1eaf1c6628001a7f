// Stand-in for media3's PlaylistTimeline under its renamed name.
package playback;

import java.util.List;

import player.MediaTimeline;
import player.TimelineWindow;
import source.RandomShuffleOrder;

/** The playlist's timeline: one window and period an item, by the item's uid. */
public class PlaylistTimeline extends MediaTimeline {
    public final int windowCount;
    public final RandomShuffleOrder shuffleOrder;

    public PlaylistTimeline(List<?> snapshots, RandomShuffleOrder shuffleOrder) {
        for (Object snapshot : snapshots) {
            periodUids.add(((HolderSnapshot) snapshot).uid);
            windows.add(new TimelineWindow());
        }
        this.windowCount = snapshots.size();
        this.shuffleOrder = shuffleOrder;
    }
}
