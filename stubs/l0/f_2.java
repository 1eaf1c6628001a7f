// Stand-in for androidx.compose.foundation.lazy.LazyListScope under its renamed name.
package l0;

/**
 * The receiver of a lazy list's content under this name; a is items(count, key, contentType,
 * itemContent), handed on to the real-named scope.
 */
public interface f_2 extends androidx.compose.foundation.lazy.LazyListScope {
    default void a(int count, s4.c_2 key, s4.c_2 contentType, kotlin.jvm.functions.Function4 itemContent) {
        items(count, key, contentType, itemContent);
    }
}
