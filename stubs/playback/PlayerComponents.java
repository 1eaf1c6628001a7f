// Stand-in for media3's MediaSourceList.ForwardingEventListener owner under its renamed name.
package playback;

import analytics.ThreadDispatcher;

/** Holds the analytics collector that media source and DRM events go to. */
public class PlayerComponents {
    public final ThreadDispatcher analytics;

    public PlayerComponents(ThreadDispatcher analytics) {
        this.analytics = analytics;
    }
}
