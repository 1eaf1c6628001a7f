// Stand-in for kotlin.collections.CollectionsKt under another renamed name; the members live in g4.l_2.
package collections;

import java.util.List;

/**
 * The same class as g4.l_2 under the name the bug reporter uses (toList, takeLast, joinToString).
 */
public final class CollectionUtils extends g4.l_2 {
    private CollectionUtils() {
    }

    /** toList */
    public static List toList(Iterable items) {
        return F0(items);
    }

    /** takeLast */
    public static List takeLast(int n, List items) {
        return D0(n, items);
    }

    /** sortedWith */
    public static List sortedWith(Iterable items, java.util.Comparator comparator) {
        return B0(items, comparator);
    }

    /** firstOrNull: the first element, or null when the list is empty. */
    public static Object firstOrNull(List items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    /** joinToString with the defaults mask of its $default call. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, s4.c_2 transform, int mask) {
        return v0(items, separator, prefix, postfix, transform, mask);
    }
}
