// Stand-in for androidx.compose.ui.platform.AndroidComposeView's placement and view-interop parts under a renamed name.
package platform;

import layout.PlacementScope;

/**
 * The owner of a layout tree: its placement scope and the handler of its Android views.
 */
public class ComposeHostView {
    private final PlacementScope placementScope = new PlacementScope();
    private final AndroidViewsHandler androidViewsHandler;

    public ComposeHostView(AndroidViewsHandler androidViewsHandler) {
        this.androidViewsHandler = androidViewsHandler;
    }

    public PlacementScope getPlacementScope() {
        return placementScope;
    }

    public AndroidViewsHandler getAndroidViewsHandler$ui_release() {
        return androidViewsHandler;
    }
}
