// Stand-in for media3's MediaSourceList.MediaSourceHolder under its renamed name.
package playback;

import source.PlayableSource;

/** A playlist item's source and its own uid. */
public class SourceHolder {
    public final Object uid = new Object();
    public final PlayableSource source;
    public final boolean lazyPreparation;

    public SourceHolder(PlayableSource source, boolean lazyPreparation) {
        this.source = source;
        this.lazyPreparation = lazyPreparation;
    }
}
