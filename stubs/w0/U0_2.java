// Stand-in for androidx.compose.material3.TextFieldKt under its renamed name.
package w0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * TextField: an EditText showing value; typing calls onValueChange with the new text, and the
 * label's text becomes the hint.
 */
public final class U0_2 {
    private U0_2() {
    }

    /** TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors) */
    public static void a(String value, Function1 onValueChange, K0.o_2 modifier, boolean enabled, boolean readOnly,
            m1.y textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
            Function2 prefix, Function2 suffix, Function2 supportingText, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Object colors, y0.o_2 composer, int changed, int changed1,
            int changed2, int defaults) {
        boolean isEnabled = (defaults & (1 << 3)) != 0 || enabled;
        boolean isReadOnly = (defaults & (1 << 4)) == 0 && readOnly;
        // Placeholder, icons, prefix, suffix, supporting text, isError and colours are ignored in
        // this stub, unlike Material3.
        composer.emit(1859145987, e1.k_2.EDIT, node -> {
            node.text = value;
            node.onValueChange = isReadOnly ? null : onValueChange;
            node.modifier = modifier;
            node.enabled = isEnabled;
        }, label == null ? null : () -> label.invoke(composer, 0));
    }
}
