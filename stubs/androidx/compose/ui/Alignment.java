// Stand-in for androidx.compose.ui.Alignment under its real name.
package androidx.compose.ui;

/**
 * The alignment constants Kotlin code reads; K0.b_2 holds them.
 */
public final class Alignment {
    /** Alignment.Center */
    public static final K0.g_2 Center = K0.b_2.b0;

    private Alignment() {
    }
}
