// Stand-in for androidx.compose.ui.text.style.ResolvedTextDirection under its renamed name (a selection handle's direction).
package x1;

/**
 * The text direction a selection handle points along; carried only.
 */
public class h {
    public h() {
    }
}
