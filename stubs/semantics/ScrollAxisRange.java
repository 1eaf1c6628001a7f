// Stand-in for androidx.compose.ui.semantics.ScrollAxisRange under a renamed package.
package semantics;

import kotlin.jvm.functions.Function0;

/**
 * A scroll position along one axis, read through value (a Float).
 */
public final class ScrollAxisRange {
    public final Function0 value;

    public ScrollAxisRange(Function0 value) {
        this.value = value;
    }
}
