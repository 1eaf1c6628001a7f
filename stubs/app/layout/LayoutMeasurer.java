// Stand-in for androidx.compose.ui.text.android.LayoutHelper under a renamed name.
package app.layout;

import android.text.Layout;

/**
 * Measures within one Android text layout.
 */
public final class LayoutMeasurer {
    public final Layout layout;

    public LayoutMeasurer(Layout layout) {
        this.layout = layout;
    }
}
