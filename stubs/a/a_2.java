// Stand-in for androidx.compose.ui.unit.IntSizeKt and androidx.compose.foundation.lazy.LazyDslKt (LazyColumn) under their renamed name, with a text composable and the app's byte-size formatter R8 merged into it.
package a;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * IntSize packing; LazyColumn: a vertical LinearLayout holding every item (no laziness, no
 * scrolling state); t formats a byte count for the recordings list.
 */
public final class a_2 {
    private a_2() {
    }

    /** TextRange(start, end): start in the high 32 bits, end in the low 32. */
    public static long f(int start, int end) {
        // Start and end are not checked for being non-negative, unlike Compose's TextRange, which
        // throws.
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    /** IntSize(width, height): width in the high 32 bits, height in the low 32. */
    public static long b(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /** One items(count, key, contentType, itemContent) interval. */
    private static final class Interval {
        final int count;
        final Function1 key;
        final Function4 itemContent;

        Interval(int count, Function1 key, Function4 itemContent) {
            this.count = count;
            this.key = key;
            this.itemContent = itemContent;
        }
    }

    /** The scope the list content fills: it keeps the intervals in order. */
    private static final class Scope implements androidx.compose.foundation.lazy.LazyListScope, l0.f_2, lazylist.ListBuilder {
        final ArrayList<Interval> intervals = new ArrayList<>();

        @Override
        public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
            // The key is never read and contentType is dropped. Items are keyed only by their
            // position, not by key as in Compose.
            intervals.add(new Interval(count, key, itemContent));
        }
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content) */
    public static void c(K0.o_2 modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Function1 content, y0.o_2 composer, int changed, int defaults) {
        Scope scope = new Scope();
        content.invoke(scope);
        composer.emit(-740677288, e1.k_2.COLUMN, node -> node.modifier = modifier, () -> {
            for (Interval interval : scope.intervals) {
                composer.Z(-1371586547);
                for (int i = 0; i < interval.count; i++) {
                    // Each item has its own group, keyed by its position in the interval.
                    composer.Z(i);
                    interval.itemContent.invoke(l0.b_2.INSTANCE, i, composer, 0);
                    composer.t(false);
                }
                composer.t(false);
            }
        });
    }

    /** The size of a recording for the list: bytes, KB, MB or GB with one decimal. */
    public static String t(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        double value = bytes;
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    /**
     * The composable behind ComposableLambdaWrapper kind 1 (modifier, content, flag); nothing
     * calls it, and what it draws could not be told from its arguments, so it emits nothing.
     */
    public static void e(K0.o_2 modifier, m1.a_2 content, boolean flag, y0.o_2 composer, int changed) {
    }
}
