// Stand-in for media3's DefaultAnalyticsCollector.MediaPeriodQueueTracker under its renamed name.
package queue;

import lists.FixedList;
import player.PlayerApi;
import player.MediaTimeline;
import player.TimelinePeriod;
import source.PeriodId;

/** Tracks the queued media periods and which ones are playing, reading and current. */
public class PeriodQueueTracker {
    public FixedList<PeriodId> periods = FixedList.copyOf(java.util.Collections.<PeriodId>emptyList());
    public PeriodId playingPeriodId;
    public PeriodId readingPeriodId;
    public PeriodId currentPeriodId;
    public TimelinePeriod period = new TimelinePeriod();
    public MediaTimeline timeline;

    /**
     * findCurrentPlayerMediaPeriodInQueue: the queued period whose uid is the player's current
     * period, else the playing period when the queue is empty and it matches, else null.
     */
    public static PeriodId findCurrent(PlayerApi player, FixedList<PeriodId> queue, PeriodId playing, TimelinePeriod period) {
        MediaTimeline timeline = player.currentTimeline();
        int index = player.currentPeriodIndex();
        if (timeline == null || timeline.isEmpty() || index < 0 || index >= timeline.periodUids.size()) {
            return null;
        }
        Object uid = timeline.getPeriod(index, period).uid;
        for (PeriodId id : queue) {
            // Matches on uid alone; media3 also compares ad group and ad index.
            if (uid.equals(id.uid)) {
                return id;
            }
        }
        if (queue.isEmpty() && playing != null && uid.equals(playing.uid)) {
            return playing;
        }
        return null;
    }

    /** updateMediaPeriodTimelines: keeps the new timeline for the tracked periods. */
    public void updateTimeline(MediaTimeline timeline) {
        this.timeline = timeline;
    }
}
