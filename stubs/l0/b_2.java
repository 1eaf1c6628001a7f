// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its renamed name.
package l0;

/**
 * The receiver of a lazy list item's content.
 */
public interface b_2 extends androidx.compose.foundation.lazy.LazyItemScope {
    /** the item scope */
    b_2 INSTANCE = new b_2() {
    };
}
