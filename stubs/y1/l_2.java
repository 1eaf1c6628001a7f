// Stand-in for androidx.compose.ui.unit.LayoutDirection under its renamed name.
package y1;

/** Left-to-right or right-to-left. */
public enum l_2 {
    Ltr,
    Rtl
}
