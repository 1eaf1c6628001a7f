// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under its renamed name.
package k0;

/**
 * The row scope composables hand to their content.
 */
public final class W_2 implements V_2 {
    /** INSTANCE */
    public static final W_2 a = new W_2();

    private W_2() {
    }
}
