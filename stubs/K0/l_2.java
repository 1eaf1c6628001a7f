// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under its renamed name.
package K0;

/**
 * The empty modifier.
 */
public final class l_2 implements o_2 {
    /** Modifier (the companion) */
    public static final l_2 b = new l_2();

    private l_2() {
    }
}
