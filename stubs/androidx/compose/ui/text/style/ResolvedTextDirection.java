// Stand-in for androidx.compose.ui.text.style.ResolvedTextDirection under its real name.
package androidx.compose.ui.text.style;

/**
 * Left-to-right or right-to-left.
 */
public enum ResolvedTextDirection {
    Ltr,
    Rtl
}
