// Stand-in for media3's MediaItem under its renamed name.
package player;

/** An item to play; the code only hands it to the media source factory. */
public class MediaEntry {
}
