// Stand-in for androidx.compose.foundation.layout.InsetsListener under a renamed name.
package insets;

import android.view.View;
import android.view.WindowInsets;

/**
 * Keeps the last window insets a view received; asks for insets again when the view attaches.
 */
public class InsetsListener implements View.OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    public WindowInsets insets;

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        this.insets = insets;
        return insets;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
