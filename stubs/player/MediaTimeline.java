// Stand-in for media3's Timeline under its renamed name.
package player;

import java.util.ArrayList;
import java.util.List;

/** The periods of the played media, by uid. */
public class MediaTimeline {
    public final List<Object> periodUids = new ArrayList<>();

    public boolean isEmpty() {
        return periodUids.isEmpty();
    }

    /** getPeriod: fills period with the period at index and returns it. */
    public TimelinePeriod getPeriod(int index, TimelinePeriod period) {
        period.uid = periodUids.get(index);
        return period;
    }

    /** The windows, one a period here, in order. */
    public final List<TimelineWindow> windows = new ArrayList<>();

    /** getFirstWindowIndex(shuffleModeEnabled): 0, or -1 when empty; shuffle order is not kept here. */
    public int firstWindowIndex(boolean shuffleModeEnabled) {
        return windows.isEmpty() ? -1 : 0;
    }

    /** getNextWindowIndex(index, repeatMode, shuffleModeEnabled): -1 when there is none. */
    public int nextWindowIndex(int index, int repeatMode, boolean shuffleModeEnabled) {
        // shuffleModeEnabled is ignored here, unlike media3, which follows the shuffle order when
        // it is set.
        if (repeatMode == 1) {
            return index;
        }
        if (index + 1 < windows.size()) {
            return index + 1;
        }
        return repeatMode == 2 && !windows.isEmpty() ? 0 : -1;
    }

    /** getPreviousWindowIndex(index, repeatMode, shuffleModeEnabled): -1 when there is none. */
    public int previousWindowIndex(int index, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == 1) {
            return index;
        }
        if (index > 0) {
            return index - 1;
        }
        return repeatMode == 2 && !windows.isEmpty() ? windows.size() - 1 : -1;
    }

    /** getPeriodByUid(uid, period): fills period and returns it. */
    public TimelinePeriod periodByUid(Object uid, TimelinePeriod period) {
        period.uid = uid;
        return period;
    }

    /** getWindow(index, window, defaultPositionProjectionUs): fills window with window index. */
    public TimelineWindow window(int index, TimelineWindow window, long defaultPositionProjectionUs) {
        TimelineWindow source = windows.get(index);
        window.durationUs = source.durationUs;
        window.dynamic = source.dynamic;
        window.seekable = source.seekable;
        window.live = source.live;
        return window;
    }
}
