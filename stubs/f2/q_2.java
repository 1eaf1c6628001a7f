// Stand-in for androidx.media3.common.Format under its renamed name.
package f2;

/**
 * The format of a track.
 */
public class q_2 {
}
