// Stand-in for androidx.compose.ui.Modifier under its real name.
package androidx.compose.ui

/**
 * The modifier type Kotlin code names; it is K0.o_2 (which holds the work), and its companion is
 * the empty modifier chains start from.
 */
interface Modifier : K0.o_2 {
    /** The empty modifier. */
    companion object : Modifier
}
