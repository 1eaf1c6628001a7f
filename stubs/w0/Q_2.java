// Stand-in for androidx.compose.material3 ButtonKt, IconButtonKt, ModalBottomSheetKt, MenuKt and MaterialTheme (merged under one renamed name).
package w0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Buttons become Buttons labelled with the text inside them; a bottom sheet becomes a Dialog
 * whose cancel calls onDismissRequest; a menu item becomes a Button. The trailing int of each
 * call is the defaults mask: a set bit means the argument at that place takes its default
 * (enabled: true).
 */
public final class Q_2 {
    private Q_2() {
    }

    private static boolean enabled(boolean enabled, int defaults, int bit) {
        return (defaults & (1 << bit)) != 0 || enabled;
    }

    private static void button(int key, Function0 onClick, K0.o_2 modifier, boolean enabled, Function3 content,
            y0.o_2 composer) {
        // Shape, colours, elevation, border and padding go unused here, while material3 applies
        // them.
        composer.emit(key, e1.k_2.BUTTON, node -> {
            node.onClick = onClick;
            node.modifier = modifier;
            node.enabled = enabled;
        }, () -> content.invoke(k0.W_2.a, composer, 0));
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void a(Function0 onClick, K0.o_2 modifier, boolean enabled, Object shape, y colors, Object elevation,
            Object border, k0.P_2 contentPadding, Object interactionSource, Function3 content, y0.o_2 composer,
            int changed, int defaults) {
        button(650121315, onClick, modifier, enabled(enabled, defaults, 2), content, composer);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void l(Function0 onClick, K0.o_2 modifier, boolean enabled, Object shape, y colors, Object elevation,
            Object border, k0.P_2 contentPadding, Object interactionSource, Function3 content, y0.o_2 composer,
            int changed, int defaults) {
        button(288797557, onClick, modifier, enabled(enabled, defaults, 2), content, composer);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void j(Function0 onClick, K0.o_2 modifier, boolean enabled, Object shape, y colors, Object elevation,
            Object border, k0.P_2 contentPadding, Object interactionSource, Function3 content, y0.o_2 composer,
            int changed, int defaults) {
        button(-1694808287, onClick, modifier, enabled(enabled, defaults, 2), content, composer);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    public static void f(Function0 onClick, K0.o_2 modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, y0.o_2 composer, int changed, int defaults) {
        boolean isEnabled = enabled(enabled, defaults, 2);
        composer.emit(-1142959010, e1.k_2.BUTTON, node -> {
            node.onClick = onClick;
            node.modifier = modifier;
            node.enabled = isEnabled;
        }, () -> content.invoke(composer, 0));
    }

    /** ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor, tonalElevation, scrimColor, dragHandle, windowInsets, properties, content) */
    public static void h(Function0 onDismissRequest, K0.o_2 modifier, Object sheetState, float sheetMaxWidth, Object shape,
            long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle,
            Object windowInsets, Object properties, Function3 content, y0.o_2 composer, int changed, int changed1,
            int defaults) {
        // Sheet state, scrim, drag handle and insets are ignored, while material3 uses them.
        composer.emit(-1309633113, e1.k_2.DIALOG, node -> {
            node.onClick = onDismissRequest;
            node.modifier = modifier;
        }, () -> content.invoke(k0.v_2.INSTANCE, composer, 0));
    }

    /** ModalBottomSheet with the two change masks the settings screen passes (no defaults mask). */
    public static void h(Function0 onDismissRequest, K0.o_2 modifier, Object sheetState, float sheetMaxWidth, Object shape,
            long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle,
            Object windowInsets, Object properties, Function3 content, y0.o_2 composer, int changed, int changed1) {
        h(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor, tonalElevation,
                scrimColor, dragHandle, windowInsets, properties, content, composer, changed, changed1, 0);
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource) */
    public static void d(Function2 text, Function0 onClick, K0.o_2 modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Object interactionSource, y0.o_2 composer,
            int changed) {
        // Enabled, icons and colours are ignored here, while material3 disables the item when
        // enabled is false and shows its icons.
        composer.emit(1826340448, e1.k_2.BUTTON, node -> {
            node.onClick = onClick;
            node.modifier = modifier;
        }, () -> text.invoke(composer, 0));
    }

    /** MaterialTheme.colorScheme */
    public static I_2 r(y0.o_2 composer) {
        return (I_2) composer.m(K_2.a);
    }

    /** MaterialTheme.typography */
    public static t2_2 u(y0.o_2 composer) {
        return (t2_2) composer.m(u2_2.a);
    }
}
