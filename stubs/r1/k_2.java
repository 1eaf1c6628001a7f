// Stand-in for androidx.compose.ui.text.font.FontWeight under its renamed name.
package r1;

/**
 * A font weight (the code passes the companion constants); carried only.
 */
public final class k_2 {
    /** Medium (500) */
    public static final k_2 Z = new k_2(500);
    /** SemiBold (600) */
    public static final k_2 b0 = new k_2(600);
    /** Bold (700) */
    public static final k_2 c0 = new k_2(700);

    public final int weight;

    public k_2(int weight) {
        this.weight = weight;
    }
}
