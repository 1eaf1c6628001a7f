// Stand-in for androidx.media3.exoplayer.ExoPlayerImplInternal under its renamed name.
package n2;

/**
 * The player's playback-thread half.
 */
public class I_2 {
}
