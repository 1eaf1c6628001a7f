// Stand-in for the Material icons' cached Icons.Filled.SwapHoriz vector (SwapHorizKt._swapHoriz) under a renamed name.
package app.guard;

public final class Preconditions {
    /** The vector once built; null until then. */
    public static U0.ImageVector swapIcon;

    private Preconditions() {
    }
}
