// Stand-in for androidx.media3.exoplayer.ExoPlaybackException under its renamed name.
package n2;

/**
 * A playback failure.
 */
public class k_2 extends Exception {
    public k_2(String message, Throwable cause) {
        super(message, cause);
    }
}
