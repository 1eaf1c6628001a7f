// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt under its renamed name.
package k1;

/**
 * semantics(modifier, mergeDescendants, properties): plain views carry no semantics here, so the
 * chain is answered unchanged.
 */
public final class k_2 {
    private k_2() {
    }

    /** semantics(modifier, mergeDescendants, properties) */
    public static K0.o_2 a(K0.o_2 modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return modifier;
    }
}
