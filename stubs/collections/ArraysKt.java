// Stand-in for kotlin.collections.ArraysKt under a renamed name; joinToString's work is in g4.k_2, plus hands on to the served class.
package collections;

/**
 * joinToString over bytes, with no separator, and plus of two byte arrays.
 */
public final class ArraysKt {
    private ArraysKt() {
    }

    /** joinToString("", transform). */
    public static String joinToString(byte[] array, s4.c_2 transform) {
        return g4.k_2.V(array, transform);
    }

    /** plus: the first array's bytes followed by the second's. */
    public static byte[] plus(byte[] array, byte[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }
}
