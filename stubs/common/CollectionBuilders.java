// Stand-in for kotlin.collections.CollectionsKt (build) under a renamed name.
package common;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * build: the finished, read-only list of a list builder.
 */
public final class CollectionBuilders {
    private CollectionBuilders() {
    }

    /** build(builder). */
    public static <E> List<E> build(List<E> builder) {
        return CollectionsKt.build(builder);
    }
}
