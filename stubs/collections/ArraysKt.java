// Stand-in for kotlin.collections.ArraysKt under a renamed name; the work is in g4.k_2.
package collections;

/**
 * joinToString over bytes, with no separator.
 */
public final class ArraysKt {
    private ArraysKt() {
    }

    /** joinToString("", transform). */
    public static String joinToString(byte[] array, s4.c_2 transform) {
        return g4.k_2.V(array, transform);
    }
}
