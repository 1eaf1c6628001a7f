// Stand-in for androidx.compose.ui.ComposedModifierKt under its renamed name.
package K0;

/**
 * composed(factory): the factory's modifiers (window insets and the like) do nothing on plain
 * views, so the chain is answered as it is.
 */
public final class a_2 {
    private a_2() {
    }

    /** composed(modifier, factory) */
    public static o_2 b(o_2 modifier, kotlin.jvm.functions.Function3 factory) {
        // Drops factory; library chains it.
        return modifier;
    }
}
