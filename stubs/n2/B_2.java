// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl.MediaSourceHolderSnapshot under its renamed name.
package n2;

/**
 * A playlist item as the player last saw it: its timeline b.
 */
public class B_2 {
    public f2.V_2 b;

    public B_2(f2.V_2 timeline) {
        this.b = timeline;
    }
}
