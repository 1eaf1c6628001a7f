// Stand-in for media3's DrmSessionEventListener.EventDispatcher under its renamed name.
package drm;

import source.PeriodId;

/** The window index and period id that DRM events are reported for. */
public class EventTarget {
    public final int windowIndex;
    public final PeriodId periodId;

    public EventTarget(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
