// Stand-in for media3's ExoPlayerImpl under its renamed name (a renderer here, not a player).
package playback;

import analytics.ThreadDispatcher;
import player.PlayerApi;
import player.MediaTimeline;

/** The player: its analytics collector, current timeline and current period index. */
public class PlayerImpl implements PlayerApi {
    public final ThreadDispatcher analytics;
    public MediaTimeline timeline = new MediaTimeline();
    public int periodIndex;

    public PlayerImpl(ThreadDispatcher analytics) {
        this.analytics = analytics;
    }

    /** getCurrentTimeline. */
    @Override
    public MediaTimeline currentTimeline() {
        return timeline;
    }

    /** getCurrentPeriodIndex. */
    @Override
    public int currentPeriodIndex() {
        return periodIndex;
    }
}
