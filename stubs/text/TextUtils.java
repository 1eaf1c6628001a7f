// Stand-in for kotlin.text.StringsKt under a renamed name; the work is in B4.i_2.
package text;

public final class TextUtils extends B4.i_2 {
    private TextUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return Q0(text);
    }
}
