// Stand-in for media3's AnalyticsListener.EventTime under its renamed name.
package analytics;

import source.PeriodId;

/** When and for which window and period an analytics event happened. */
public class DispatchToken {
    public final long realtimeMs;
    public final int windowIndex;
    public final PeriodId periodId;

    public DispatchToken(long realtimeMs, int windowIndex, PeriodId periodId) {
        this.realtimeMs = realtimeMs;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
