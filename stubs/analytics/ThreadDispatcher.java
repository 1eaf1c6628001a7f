// Stand-in for media3's DefaultAnalyticsCollector under its renamed name.
package analytics;

import android.os.SystemClock;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import drm.DrmEventListener;
import source.LoadData;
import source.PeriodId;
import source.SourceEventListener;

/** Collects player events: each sent event is kept with the time it was sent for. */
public class ThreadDispatcher implements SourceEventListener, DrmEventListener {
    /** EVENT_DOWNSTREAM_FORMAT_CHANGED. */
    public static final int EVENT_FORMAT_CHANGED = 1004;
    /** EVENT_DRM_SESSION_MANAGER_ERROR. */
    public static final int EVENT_DRM_ERROR = 1024;

    public player.PlayerApi player;
    public queue.PeriodQueueTracker queueTracker;
    /** The latest event time of each event id. */
    public final SparseArray<DispatchToken> eventTokens = new SparseArray<>();
    /** The sent events, in order. */
    public final List<Object> events = new ArrayList<>();

    /** generateReadingMediaPeriodEventTime: an event time for the period being read. */
    public DispatchToken newToken() {
        PeriodId reading = queueTracker == null ? null : queueTracker.readingPeriodId;
        int window = player == null ? -1 : player.currentPeriodIndex();
        return new DispatchToken(SystemClock.elapsedRealtime(), window, reading);
    }

    /** sendEvent: records the event time under the id and keeps the event. */
    public void send(DispatchToken token, int eventId, Object event) {
        // Events go to a list here, not to listeners as in DefaultAnalyticsCollector.
        eventTokens.put(eventId, token);
        events.add(event);
    }

    @Override
    public void onFormatChanged(int windowIndex, PeriodId periodId, LoadData loadData) {
        send(new DispatchToken(SystemClock.elapsedRealtime(), windowIndex, periodId), EVENT_FORMAT_CHANGED, loadData);
    }

    @Override
    public void onDrmError(int windowIndex, PeriodId periodId, Exception error) {
        send(new DispatchToken(SystemClock.elapsedRealtime(), windowIndex, periodId), EVENT_DRM_ERROR, error);
    }
}
