// Stand-in for androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime under its renamed name.
package o2;

/** When an analytics event happened (elapsed realtime, ms); carried to the listeners. */
public final class a_2 {
    public final long a;

    public a_2(long realtimeMs) {
        this.a = realtimeMs;
    }
}
