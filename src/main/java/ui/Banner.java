package ui;

import java.util.List;


/**
 * What the self-update banner shows: a line of text and its buttons, in order.
 */
public final class Banner {
    public final String text;
    /** Every caller passes 8; nothing reads it. */
    public final int style;
    /**
     * Stored as passed, not copied, so later changes to the caller's list show here.
     */
    public final List actions;

    public Banner(String text, int style, List actions) {
        this.text = text;
        this.style = style;
        this.actions = actions;
    }

    @Override
    public final String toString() {
        return "Banner(text=" + this.text + ", style=" + this.style + ", actions=" + this.actions + ")";
    }
}
