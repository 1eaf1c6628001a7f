// Stand-in for media3's ExoPlayerImpl.MediaSourceHolderSnapshot under its renamed name.
package playback;

import source.PlayableSource;

/** A playlist item as the player last saw it: uid and source. */
public class HolderSnapshot {
    public final Object uid;
    public final PlayableSource source;

    public HolderSnapshot(Object uid, PlayableSource source) {
        this.uid = uid;
        this.source = source;
    }
}
