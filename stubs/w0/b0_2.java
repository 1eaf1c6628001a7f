// Stand-in for androidx.compose.material3.IconKt under its renamed name.
package w0;

/**
 * Icon: an ImageView whose content description is the icon's (inside a button, the button's
 * label when it has no text).
 */
public final class b0_2 {
    private b0_2() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void a(Object imageVector, String contentDescription, K0.o_2 modifier, long tint, y0.o_2 composer,
            int changed, int defaults) {
        // Tint is ignored in this stub, unlike Material3's Icon.
        composer.emit(-126890956, e1.k_2.ICON, node -> {
            node.text = contentDescription;
            node.modifier = modifier;
        }, null);
    }
}
