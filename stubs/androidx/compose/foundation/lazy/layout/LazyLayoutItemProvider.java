// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider under its real name.
package androidx.compose.foundation.lazy.layout;

/**
 * Provides the content of a lazy layout's items.
 */
public interface LazyLayoutItemProvider {
    /** Item(index, key): composes the item at index. */
    void Item(int index, Object key);
}
