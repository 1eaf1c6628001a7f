// Stand-in for kotlin.collections.CollectionsKt under another renamed name; the members live in g4.l_2 and the served class.
package collections;

/**
 * The collection helpers under their real names.
 */
public final class CollectionsKt extends g4.l_2 {
    private CollectionsKt() {
    }

    /** collectionSizeOrDefault(items, default): the size of a Collection, else the default. */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
