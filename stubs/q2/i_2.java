// Stand-in for androidx.media3.exoplayer.drm.DefaultDrmSessionManager under its renamed name.
package q2;

import android.os.Looper;

import java.util.HashSet;

/**
 * The DRM session manager: prepared p times, on playback looper t; n holds the sessions
 * acquired ahead of playback.
 */
public class i_2 {
    /** prepareCallsCount. */
    public int p;
    /** playbackLooper. */
    public Looper t;
    /** preacquiredSessionReferences. */
    public final HashSet<h> n = new HashSet<>();

    /** acquireSession(looper, eventDispatcher, format, shouldReleasePreacquiredSessionsBeforeRetrying). */
    public DrmSession g(Looper looper, EventDispatcher eventDispatcher, f2.q_2 format, boolean releasePreacquired) {
        // Skips media3's prepared check (p > 0); always opens a new session.
        return new DrmSession(format, eventDispatcher);
    }

    /** DrmSessionEventListener.EventDispatcher: where a session's events go. */
    public static class EventDispatcher {
    }

    /** DrmSession: a session opened for a format. */
    public static class DrmSession {
        public final f2.q_2 format;
        public final EventDispatcher eventDispatcher;

        public DrmSession(f2.q_2 format, EventDispatcher eventDispatcher) {
            this.format = format;
            this.eventDispatcher = eventDispatcher;
        }
    }
}
