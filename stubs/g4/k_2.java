// Stand-in for kotlin.collections.ArraysKt under its renamed name; hands on to the served class.
package g4;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;

public final class k_2 {
    private k_2() {
    }

    /** filterNotNull */
    public static List S(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }

    /** sortedWith */
    public static List Y(Object[] array, Comparator comparator) {
        return ArraysKt.sortedWith(array, comparator);
    }

    /** toList */
    public static List Z(Object[] array) {
        return ArraysKt.toList(array);
    }

    /** joinToString(separator = "", transform) */
    public static String V(byte[] array, s4.c_2 transform) {
        return ArraysKt.joinToString(array, "", "", "", -1, "...", (kotlin.jvm.functions.Function1) transform);
    }
}
