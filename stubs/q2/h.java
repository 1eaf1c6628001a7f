// Stand-in for androidx.media3.exoplayer.drm.DefaultDrmSessionManager.PreacquiredSessionReference under its renamed name.
package q2;

/**
 * A session acquired ahead of playback for manager a0: its event dispatcher X, the session Y
 * once acquired, and whether it was released Z.
 */
public class h {
    public final i_2 a0;
    public final i_2.EventDispatcher X;
    public i_2.DrmSession Y;
    public boolean Z;

    public h(i_2 manager, i_2.EventDispatcher eventDispatcher) {
        this.a0 = manager;
        this.X = eventDispatcher;
    }
}
