// Stand-in for androidx.compose.foundation.lazy.LazyListItemProvider under its renamed name.
package l0;

/** c: the item count. */
public interface k_2 {
    int c();
}
