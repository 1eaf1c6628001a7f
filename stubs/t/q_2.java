// Stand-in for R8's enum-unboxing helper under its renamed name: h = ordinal of an unboxed enum (stored as ordinal + 1).
package t;

/** Helpers for enums that R8 turned into ints. */
public final class q_2 {
    private q_2() {
    }

    /** ordinal(value): an unboxed enum is its ordinal plus one; 0 stands for null. */
    public static int h(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
