// Stand-in for androidx.compose.material3.SegmentedButtonKt under its renamed name.
package w0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * SingleChoiceSegmentedButtonRow: a horizontal LinearLayout; SegmentedButton: a Button labelled
 * with its label's text, selected when chosen. The call sites pass no defaults mask for it, so
 * enabled is not read (segments are always enabled).
 */
public final class n1_2 {
    private n1_2() {
    }

    /** SegmentedButton(selected, onClick, shape, modifier, enabled, colors, border, interactionSource, icon, label) */
    public static void a(w1_2 scope, boolean selected, Function0 onClick, Object shape, K0.o_2 modifier,
            boolean enabled, Object colors, Object border, Object interactionSource, Function2 icon, Function2 label,
            y0.o_2 composer, int changed, int changed1) {
        // Icon, shape, colours, border and enabled are ignored, unlike Material3's
        // SegmentedButton.
        composer.emit(-1596038053, e1.k_2.BUTTON, node -> {
            node.onClick = onClick;
            node.modifier = modifier;
            node.checked = selected;
        }, () -> label.invoke(composer, 0));
    }

    /** SegmentedButton under its real name. */
    public static void SegmentedButton(SingleChoiceSegmentedButtonRowScope scope, boolean selected, Function0 onClick,
            Object shape, K0.o_2 modifier, boolean enabled, Object colors, Object border, Object interactionSource,
            Function2 icon, Function2 label, y0.o_2 composer, int changed, int changed1) {
        a(w1_2.INSTANCE, selected, onClick, shape, modifier, enabled, colors, border, interactionSource, icon, label,
                composer, changed, changed1);
    }

    /** SingleChoiceSegmentedButtonRow(modifier, space, content) */
    public static void b(K0.o_2 modifier, float space, Function3 content, y0.o_2 composer, int changed) {
        composer.emit(-1520863498, e1.k_2.ROW, node -> node.modifier = modifier,
                () -> content.invoke(w1_2.INSTANCE, composer, 0));
    }
}
