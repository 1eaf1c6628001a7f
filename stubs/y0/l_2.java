// Stand-in for androidx.compose.runtime.Composer.Companion under its renamed name.
package y0;

/**
 * Holds Composer.Empty, the value rememberedValue answers for a slot not written yet.
 */
public final class l_2 {
    /** Composer.Empty */
    public static final N_2 a = new N_2(0);
    /** Composer.Empty under its real name. */
    public static final N_2 Empty = a;

    private l_2() {
    }
}
