// Stand-in for kotlin.text.StringsKt (StringsKt__StringsKt) under its renamed name; hands on to the served class.
package B4;

import java.util.List;

import kotlin.text.StringsKt;

public class i_2 {
    protected i_2() {
    }

    /** lastIndexOf(char) with defaults: mask bit 2 defaults startIndex to the last index. */
    public static int C0(CharSequence s, char c, int startIndex, int mask) {
        if ((mask & 2) != 0) {
            startIndex = StringsKt.getLastIndex(s);
        }
        return StringsKt.lastIndexOf(s, c, startIndex, false);
    }

    /** lineSequence */
    public static A4.i_2 D0(CharSequence s) {
        return new A4.i_2(new A4.j_2(StringsKt.lineSequence(s)), line -> line);
    }

    /** padEnd to 3 chars with '0', as the one caller (a millisecond fraction) uses it. */
    public static String E0(String s) {
        return StringsKt.padEnd(s, 3, '0');
    }

    /** removePrefix */
    public static String G0(String s, CharSequence prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    /** removeSuffix */
    public static String H0(String s, CharSequence suffix) {
        return StringsKt.removeSuffix(s, suffix);
    }

    /** split by chars */
    public static List J0(CharSequence s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /** substringAfter(char, missingDelimiterValue) */
    public static String K0(String s, char delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    /** substringAfter(String) */
    public static String L0(String s, String delimiter) {
        return StringsKt.substringAfter(s, delimiter, s);
    }

    /** substringBefore(char) */
    public static String N0(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    /** substringBefore(String) */
    public static String O0(String s, String delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    /** take */
    public static String P0(String s, int n) {
        return StringsKt.take(s, n);
    }

    /** trim */
    public static CharSequence Q0(CharSequence s) {
        return StringsKt.trim(s);
    }

    /** trimEnd(chars) */
    public static String R0(String s, char... chars) {
        return StringsKt.trimEnd(s, chars);
    }

    /** contains(CharSequence, ignoreCase) */
    public static boolean t0(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** contains(char) */
    public static boolean u0(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    /** indexOf(char) with defaults: mask bit 2 defaults startIndex, bit 4 ignoreCase. */
    public static int y0(CharSequence s, char c, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(s, c, startIndex, ignoreCase);
    }
}
