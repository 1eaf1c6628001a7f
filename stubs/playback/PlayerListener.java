// Stand-in for media3's ExoPlayerImpl.ComponentListener under its renamed name.
package playback;

/** The player's own listener for its renderers. */
public class PlayerListener {
    public final PlayerImpl player;

    public PlayerListener(PlayerImpl player) {
        this.player = player;
    }
}
