// Stand-in for androidx.media3.common.Player under its real name.
package androidx.media3.common;

/**
 * A player's states and the listener that hears their changes.
 */
public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    /** Hears state changes and errors. */
    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onPlayerError(Exception error) {
        }
    }

    void addListener(Listener listener);

    int getPlaybackState();

    void release();
}
