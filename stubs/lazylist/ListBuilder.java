// Stand-in for androidx.compose.foundation.lazy.LazyListScope under a renamed name.
package lazylist;

/**
 * The receiver of a lazy list's content under this name (items as the real-named scope).
 */
public interface ListBuilder extends androidx.compose.foundation.lazy.LazyListScope {
}
