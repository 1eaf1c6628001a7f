// Stand-in for kotlin.collections.CollectionsKt (MutableCollections) under its renamed name; hands on to the served class.
package g4;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {
    }

    /** addAll(collection, elements) */
    public static boolean j0(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
