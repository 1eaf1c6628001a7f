// Stand-in for media3's MediaSource under its renamed name.
package source;

/** A source of media; the code only keeps it in the playlist. */
public interface PlayableSource {
}
