// Stand-in for androidx.compose.foundation.ClickableKt (clickable) under its real name.
package androidx.compose.foundation

/** clickable { }: androidx.compose.foundation.a_2 holds the work (a click listener on the view). */
fun K0.o_2.clickable(onClick: () -> Unit): K0.o_2 = a_2.d(this, onClick)
