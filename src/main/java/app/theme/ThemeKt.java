package app.theme;

/**
 * The app's Material theme around the whole UI. Colours and type come from the theme's defaults.
 */
public final class ThemeKt {
    private ThemeKt() {
    }

    /**
     * changed is not read; the content always gets 0.
     */
    public static void AppTheme(G0.d_2 content, y0.o_2 composer, int changed) {
        composer.Z(-1481276014);
        content.l(composer, 0);
        composer.t(false);
    }
}
