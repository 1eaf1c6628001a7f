// Stand-in for the Material icons' cached Icons.Filled.Settings vector (SettingsKt._settings) under a renamed name.
package app.icons;

public final class SettingsIcons {
    /** The vector once built; null until then. */
    public static U0.ImageVector settings;

    private SettingsIcons() {
    }
}
