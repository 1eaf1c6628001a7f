// Stand-in for androidx.compose.ui.text.font.FontFamily under its renamed name.
package r1;

/** A font family; carried only. */
public class p_2 {
}
