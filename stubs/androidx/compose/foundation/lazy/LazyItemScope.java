// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its real name.
package androidx.compose.foundation.lazy;

/**
 * The receiver of a lazy list item's content; l0.b_2 is the same type under its renamed name.
 */
public interface LazyItemScope {
}
