// Stand-in for androidx.compose.foundation.layout.PaddingKt and AspectRatioKt under their renamed name.
package androidx.compose.foundation.layout;

/**
 * Padding and aspect-ratio modifiers; views are not laid out here, so each answers its modifier
 * chain unchanged.
 */
public final class a_2 {
    private a_2() {
    }

    /** aspectRatio(modifier, ratio) */
    public static K0.o_2 a(K0.o_2 modifier, float ratio) {
        return modifier;
    }

    /** padding(modifier, all) */
    public static K0.o_2 h(K0.o_2 modifier, float all) {
        // Padding is dropped in this stub, unlike Compose, which insets the content by it.
        return modifier;
    }

    /** padding(modifier, horizontal, vertical) */
    public static K0.o_2 i(K0.o_2 modifier, float horizontal, float vertical) {
        return modifier;
    }

    /** padding$default(modifier, horizontal, vertical, mask) */
    public static K0.o_2 j(K0.o_2 modifier, float horizontal, float vertical, int mask) {
        return modifier;
    }

    /** padding$default(modifier, start, top, end, bottom, mask) */
    public static K0.o_2 k(K0.o_2 modifier, float start, float top, float end, float bottom, int mask) {
        return modifier;
    }
}
