// Stand-in for kotlin.text.StringsKt (startsWith) under a renamed name; the work is in B4.q_2.
package text;

/**
 * The prefix check the code calls under its real name.
 */
public final class StringChecks {
    private StringChecks() {
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return B4.q_2.s0(s, prefix, ignoreCase);
    }
}
