// Stand-in for androidx.compose.material3 MaterialTheme, Surface, Card, Text, IconButton and DropdownMenu under their real names.
package androidx.compose.material3

import androidx.compose.ui.graphics.Color

/** The colours Kotlin code reads, over the renamed colour scheme (w0.I_2). */
class ColorScheme(private val scheme: w0.I_2) {
    val background: Color get() = Color(scheme.n)
    val onSurface: Color get() = Color(scheme.q)
}

/** The text styles Kotlin code reads, over the renamed typography (w0.t2_2). */
class Typography(private val typography: w0.t2_2) {
    val bodyLarge: m1.y get() = typography.j
}

/** MaterialTheme: w0.Q_2 reads the theme from the composer that is composing. */
object MaterialTheme {
    val colorScheme: ColorScheme get() = ColorScheme(w0.Q_2.r(y0.o_2.current()))
    val typography: Typography get() = Typography(w0.Q_2.u(y0.o_2.current()))
}

/** Surface(modifier, color) { }: w0.B1_2 holds the work. */
fun Surface(modifier: K0.o_2 = K0.l_2.b, color: Color? = null, content: () -> Unit) {
    w0.B1_2.a(modifier, null, color?.value ?: 0L, 0L, 0f, 0f, null,
        { _: Any?, _: Any? -> content() }, y0.o_2.current(), 0, 0)
}

/** Card(modifier) { }: a vertical LinearLayout holding the content. */
fun Card(modifier: K0.o_2 = K0.l_2.b, content: () -> Unit) {
    y0.o_2.current().emit(1179185413, e1.k_2.COLUMN, { node -> node.modifier = modifier }, { content() })
}

/** Text(text, modifier, color, style): w0.s2_2 holds the work. */
fun Text(text: String, modifier: K0.o_2 = K0.l_2.b, color: Color? = null, style: m1.y? = null) {
    w0.s2_2.b(text, modifier, color?.value ?: 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, Int.MAX_VALUE, 1,
        null, style, y0.o_2.current(), 0, 0, 0)
}

/** IconButton(onClick, modifier) { }: w0.Q_2.f holds the work. */
fun IconButton(onClick: () -> Unit, modifier: K0.o_2 = K0.l_2.b, content: () -> Unit) {
    w0.Q_2.f(onClick, modifier, true, null, null, { _: Any?, _: Any? -> content() }, y0.o_2.current(), 0, 0)
}

/** DropdownMenu(expanded, onDismissRequest) { }: while expanded, a Dialog holding the items; its cancel calls onDismissRequest. */
fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, content: () -> Unit) {
    if (expanded) {
        // Compose shows DropdownMenu in a popup placed by its anchor, not in a dialog.
        y0.o_2.current().emit(-1264894758, e1.k_2.DIALOG, { node -> node.onClick = onDismissRequest }, { content() })
    }
}
