// Stand-in for media3's PlaybackInfo under its renamed name.
package playback;

import player.MediaTimeline;
import source.PeriodId;

/** What the player plays: its timeline, period, position (us) and state (Player.STATE_*). */
public class PlaybackState {
    public final MediaTimeline timeline;
    public final PeriodId periodId;
    public final long positionUs;
    public final int state;

    public PlaybackState(MediaTimeline timeline, PeriodId periodId, long positionUs, int state) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.state = state;
    }

    /** copyWithPlaybackState(state). */
    public PlaybackState withState(int state) {
        return new PlaybackState(timeline, periodId, positionUs, state);
    }
}
