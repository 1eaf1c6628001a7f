// Stand-in for androidx.compose.ui.unit.Dp and the dp extension under their real names.
package androidx.compose.ui.unit

/** A length in density-independent pixels. */
class Dp(val value: Float)

/** n.dp */
val Int.dp: Dp get() = Dp(toFloat())
