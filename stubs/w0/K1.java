// Stand-in for androidx.compose.material3.SwitchKt under its renamed name.
package w0;

import kotlin.jvm.functions.Function1;

/**
 * Switch: a Switch showing checked; toggling calls onCheckedChange with the new value.
 */
public final class K1 {
    private K1() {
    }

    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource) */
    public static void a(boolean checked, Function1 onCheckedChange, K0.o_2 modifier, Object thumbContent,
            boolean enabled, Object colors, Object interactionSource, y0.o_2 composer, int changed, int defaults) {
        boolean isEnabled = (defaults & (1 << 4)) != 0 || enabled;
        composer.emit(1580463220, e1.k_2.SWITCH, node -> {
            node.checked = checked;
            node.onValueChange = onCheckedChange;
            node.modifier = modifier;
            node.enabled = isEnabled;
        }, null);
    }
}
