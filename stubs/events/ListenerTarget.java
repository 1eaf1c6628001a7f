// Stand-in for media3's MediaSourceEventListener.EventDispatcher under its renamed name.
package events;

import source.PeriodId;

/** The window index and period id that media source events are reported for. */
public class ListenerTarget {
    public final int windowIndex;
    public final PeriodId periodId;

    public ListenerTarget(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
