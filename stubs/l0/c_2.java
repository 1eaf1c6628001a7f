// Stand-in for androidx.compose.foundation.lazy.LazyListState under its renamed name.
package l0;

/** The first visible item; the stand-in list has no scroll offset, so scrolling sets the index. */
public class c_2 {
    public int firstVisibleItemIndex;

    /**
     * Not suspending here, unlike Compose's scrollToItem.
     */
    public final void scrollToItem(int index) {
        firstVisibleItemIndex = index;
    }
}
