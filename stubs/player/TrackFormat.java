// Stand-in for media3's Format under its renamed name.
package player;

/** A track format; the code only passes it on. */
public class TrackFormat {
}
