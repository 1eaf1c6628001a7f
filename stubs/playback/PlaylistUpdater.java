// Stand-in for media3's DefaultAnalyticsCollector queue-update lambda holder under its renamed name.
package playback;

import analytics.ThreadDispatcher;

/** Holds the analytics collector whose queue is updated. */
public class PlaylistUpdater {
    public final ThreadDispatcher analytics;

    public PlaylistUpdater(ThreadDispatcher analytics) {
        this.analytics = analytics;
    }
}
