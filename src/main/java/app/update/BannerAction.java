package app.update;

import kotlin.jvm.functions.Function1;

/**
 * One banner button. UpdateBanner draws destructive buttons in an accent colour and bold.
 */
public final class BannerAction {
    public final Function1 action;
    public final boolean destructive;
    public final String title;

    public BannerAction(String title, boolean destructive, Function1 action) {
        this.title = title;
        this.destructive = destructive;
        this.action = action;
    }
}
