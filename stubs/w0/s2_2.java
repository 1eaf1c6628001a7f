// Stand-in for androidx.compose.material3.TextKt under its renamed name.
package w0;

/**
 * Text: a TextView with the text (and the modifier's tag). The style arguments are carried only.
 */
public final class s2_2 {
    private s2_2() {
    }

    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style) */
    public static void b(Object text, K0.o_2 modifier, long color, long fontSize, Object fontStyle, r1.k_2 fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, m1.y style, y0.o_2 composer, int changed,
            int changed1, int defaults) {
        // Colour, font, alignment, maxLines and style are ignored here, unlike Material3's Text.
        composer.emit(-1827004470, e1.k_2.TEXT, node -> {
            node.text = text == null ? "" : text.toString();
            node.modifier = modifier;
        }, null);
    }

    /** Text under its real name. */
    public static void Text(Object text, K0.o_2 modifier, long color, long fontSize, Object fontStyle, r1.k_2 fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, m1.y style, y0.o_2 composer, int changed,
            int changed1, int defaults) {
        b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
