// Stand-in for androidx.compose.material3.TabKt under its real name.
package androidx.compose.material3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Tab: a Button labelled with its text, selected when chosen; a click calls onClick.
 */
public final class TabKt {
    private TabKt() {
    }

    /** Tab(selected, onClick, modifier, enabled, text, icon, selectedContentColor, unselectedContentColor, interactionSource) */
    public static void Tab(boolean selected, Function0 onClick, K0.o_2 modifier, boolean enabled, Function2 text,
            Function2 icon, long selectedContentColor, long unselectedContentColor, Object interactionSource,
            y0.o_2 composer, int changed, int defaults) {
        boolean isEnabled = (defaults & (1 << 3)) != 0 || enabled;
        // The icon and both content colours are ignored here, unlike Compose.
        composer.emit(-350627181, e1.k_2.BUTTON, node -> {
            node.onClick = onClick;
            node.modifier = modifier;
            node.checked = selected;
            node.enabled = isEnabled;
        }, text == null ? null : () -> text.invoke(composer, 0));
    }
}
