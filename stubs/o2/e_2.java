// Stand-in for androidx.media3.exoplayer.analytics.AnalyticsCollector (DefaultAnalyticsCollector) under its renamed name.
package o2;

/** Collects player events and passes them to the analytics listeners. */
public interface e_2 {
    /** generateReadingMediaPeriodEventTime(): the time stamp of an event from the renderer being read. */
    a_2 P();

    /** sendEvent(eventTime, eventFlag, event): hands event to every listener. */
    void Q(a_2 eventTime, int eventFlag, Object event);
}
