// Stand-in for androidx.compose.material3.TabRowKt under its renamed name.
package w0;

import kotlin.jvm.functions.Function2;

/**
 * TabRow: a horizontal LinearLayout holding the tabs.
 */
public final class Z1_2 {
    private Z1_2() {
    }

    /** TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs) */
    public static void a(int selectedTabIndex, K0.o_2 modifier, long containerColor, long contentColor,
            Object indicator, Object divider, Function2 tabs, y0.o_2 composer, int changed) {
        // The selected index, indicator, divider and colours are ignored, unlike Material3.
        composer.emit(-1199178586, e1.k_2.ROW, node -> node.modifier = modifier, () -> tabs.invoke(composer, 0));
    }
}
