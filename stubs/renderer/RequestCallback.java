// Stand-in for media3's renderer event dispatcher (VideoRendererEventListener/AudioRendererEventListener.EventDispatcher) under its renamed name.
package renderer;

import playback.PlayerListener;

/** Dispatches renderer events to the player's listener. */
public class RequestCallback {
    public final PlayerListener listener;

    public RequestCallback(PlayerListener listener) {
        this.listener = listener;
    }
}
