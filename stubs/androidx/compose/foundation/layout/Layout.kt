// Stand-in for androidx.compose.foundation.layout Box, Row, fillMaxSize, fillMaxWidth and padding under their real names.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

/** fillMaxSize(): c_2 holds the element. */
fun K0.o_2.fillMaxSize(): K0.o_2 = e(c_2.b)

/** fillMaxWidth(): c_2 holds the work. */
fun K0.o_2.fillMaxWidth(): K0.o_2 = c_2.c(this)

/** padding(all): a_2 holds the work. */
fun K0.o_2.padding(all: Dp): K0.o_2 = a_2.h(this, all.value)

/** Box(modifier, contentAlignment) { }: a FrameLayout node holding the content. */
fun Box(
    modifier: K0.o_2 = K0.l_2.b,
    contentAlignment: K0.g_2 = K0.b_2.X,
    content: () -> Unit
) {
    y0.o_2.current().emit(733328855, e1.k_2.BOX, { node -> node.modifier = modifier }, { content() })
}

/** Row(modifier) { }: a horizontal LinearLayout node holding the content. */
fun Row(modifier: K0.o_2 = K0.l_2.b, content: () -> Unit) {
    y0.o_2.current().emit(693286680, e1.k_2.ROW, { node -> node.modifier = modifier }, { content() })
}
