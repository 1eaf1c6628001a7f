// Stand-in for kotlin.text.StringsKt under a renamed name; the work is in B4.i_2.
package text;

/**
 * The real-named take over the renamed StringsKt.
 */
public final class Strings extends B4.i_2 {
    private Strings() {
    }

    /** take(n): the first n characters. */
    public static String take(String text, int n) {
        return P0(text, n);
    }
}
