// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver under its renamed name.
package r1;

/** Resolves a font to a typeface state. */
public interface e_2 {
    /** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis): a State whose value is the typeface. */
    androidx.compose.runtime.State<Object> b(p_2 fontFamily, k_2 fontWeight, int fontStyle, int fontSynthesis);
}
