// Stand-in for the Material icons' cached Icons.Filled.Refresh vector (RefreshKt._refresh) under a renamed name.
package app.dispatch;

public final class SetFactory {
    /** The Refresh icon once built; null until then. */
    public static U0.ImageVector refreshIcon;

    private SetFactory() {
    }
}
