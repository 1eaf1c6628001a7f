// Stand-in for androidx.compose.foundation.lazy.LazyListScope under its real name.
package androidx.compose.foundation.lazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The receiver of a lazy list's content: it takes intervals of items.
 */
public interface LazyListScope {
    /** items(count, key, contentType, itemContent(scope, index, composer, changed)) */
    void items(int count, Function1 key, Function1 contentType, Function4 itemContent);
}
