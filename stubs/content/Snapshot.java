// Stand-in for media3's Subtitle under its renamed name.
package content;

/** The cues a subtitle decoder produced; the code only hands it on. */
public interface Snapshot {
}
