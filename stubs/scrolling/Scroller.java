// Stand-in for androidx.compose.foundation.gestures.ScrollingLogic under a renamed name.
package scrolling;

/**
 * reversed: whether offsets are negated; scroll(source, offset, mask) scrolls by the packed
 * offset and answers the packed amount consumed.
 */
public abstract class Scroller {
    public boolean reversed;

    public abstract long scroll(ScrollRequest source, long offset, int mask);
}
