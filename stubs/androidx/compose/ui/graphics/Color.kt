// Stand-in for androidx.compose.ui.graphics.Color under its real name.
package androidx.compose.ui.graphics

/** A colour as its packed value (the long the renamed stand-ins carry). */
class Color(val value: Long) {
    /** copy(alpha): Q0.q_2 holds the work. */
    fun copy(alpha: Float): Color = Color(Q0.q_2.b(alpha, value))
}
