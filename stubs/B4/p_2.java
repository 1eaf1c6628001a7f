// Stand-in for kotlin.text.StringsKt (StringNumberConversions) under its renamed name; hands on to the served class.
package B4;

public final class p_2 {
    private p_2() {
    }

    /** toLongOrNull */
    public static Long k0(String s) {
        return kotlin.text.StringsKt.toLongOrNull(s);
    }

    /** toIntOrNull */
    public static Integer j0(String s) {
        return kotlin.text.StringsKt.toIntOrNull(s);
    }
}
