// Stand-in for kotlin.collections.CollectionsKt (CollectionsKt__IterablesKt) under its renamed name.
package g4;

import java.util.Collection;

public final class n_2 {
    private n_2() {
    }

    /** collectionSizeOrDefault: the size of a collection, else the default. */
    public static int h0(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
