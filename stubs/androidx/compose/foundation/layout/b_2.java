// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under its renamed name.
package androidx.compose.foundation.layout;

/**
 * The box scope: align(modifier, alignment) is carried only (views are not positioned here).
 */
public final class b_2 {
    /** INSTANCE */
    public static final b_2 a = new b_2();

    private b_2() {
    }

    /** align(modifier, alignment) */
    public K0.o_2 a(K0.o_2 modifier, K0.g_2 alignment) {
        // The alignment is ignored here, while Compose adds an alignment element to the chain.
        return modifier;
    }
}
