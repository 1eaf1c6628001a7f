// Stand-in for kotlin.collections.CollectionsKt (___CollectionsKt) under its renamed name; hands on to the served class.
package g4;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public class l_2 {
    protected l_2() {
    }

    /** first */
    public static Object p0(List list) {
        return CollectionsKt.first(list);
    }

    /** joinToString with defaults: mask bits 2 and 4 default prefix and postfix, bit 32 the transform. */
    public static String v0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            s4.c_2 transform, int mask) {
        // Bit 1 gives the separator ", ", joinToString's default.
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", (kotlin.jvm.functions.Function1) transform);
    }

    /** plus */
    public static List z0(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    /** sorted */
    public static List A0(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    /** sortedWith */
    public static List B0(Iterable items, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** take */
    public static List C0(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** takeLast */
    public static List D0(int n, List items) {
        return CollectionsKt.takeLast(items, n);
    }

    /** toList */
    public static List F0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** toSet */
    public static Set I0(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
