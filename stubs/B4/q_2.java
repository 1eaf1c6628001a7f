// Stand-in for kotlin.text.StringsKt (StringsJVM) under its renamed name; hands on to the served class.
package B4;

import kotlin.text.StringsKt;

public final class q_2 {
    private q_2() {
    }

    /** endsWith */
    public static boolean l0(String s, String suffix) {
        return StringsKt.endsWith(s, suffix, false);
    }

    /** equals(a, b, ignoreCase = true) */
    public static boolean m0(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    /** isBlank */
    public static boolean n0(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** replace(String, String) */
    public static String q0(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean s0(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
