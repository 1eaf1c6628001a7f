// Stand-in for androidx.compose.ui.window.PopupLayout (position provider and update) under a renamed name.
package popup;

/**
 * A popup: setPositionProvider sets where it goes; update re-applies its parameters (the
 * stand-in does no layout, so it only counts the updates).
 */
public class PositionedPopup {
    public EventRecord positionProvider;
    public int updates;

    public final void setPositionProvider(EventRecord provider) {
        this.positionProvider = provider;
    }

    public final void update() {
        updates++;
    }
}
