package app.update;

import kotlin.jvm.functions.Function1;

/**
 * One banner button. UpdateBanner draws emphasised buttons in an accent colour and bold.
 */
public final class BannerAction {
    public final Function1 action;
    public final boolean emphasised;
    public final String title;

    public BannerAction(String title, boolean emphasised, Function1 action) {
        this.title = title;
        this.emphasised = emphasised;
        this.action = action;
    }
}
