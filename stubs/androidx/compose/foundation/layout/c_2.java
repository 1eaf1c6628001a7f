// Stand-in for androidx.compose.foundation.layout.SizeKt under its renamed name.
package androidx.compose.foundation.layout;

/**
 * Size modifiers. Views are not sized here, so each answers its modifier chain unchanged (the
 * fill elements are kept as values the code reads).
 */
public final class c_2 {
    /** fillMaxWidth element */
    public static final FillElement a = new FillElement(1, 1f);
    /** fillMaxSize element */
    public static final FillElement b = new FillElement(2, 1f);

    private c_2() {
    }

    /** fillMaxWidth(modifier) */
    public static K0.o_2 c(K0.o_2 modifier) {
        return modifier.e(a);
    }

    /** height(modifier, dp) */
    public static K0.o_2 d(K0.o_2 modifier, float height) {
        // The height is ignored here and nothing joins the chain, unlike Compose, which adds a
        // size element.
        return modifier;
    }

    /** size(modifier, dp) */
    public static K0.o_2 h(K0.o_2 modifier, float size) {
        return modifier;
    }

    /** width(modifier, dp) */
    public static K0.o_2 k(K0.o_2 modifier, float width) {
        return modifier;
    }

    /** widthIn$default(modifier, min, max, mask) */
    public static K0.o_2 l(K0.o_2 modifier, float min, float max, int mask) {
        return modifier;
    }
}
