// Stand-in for androidx.core.view.ViewCompat (setOnApplyWindowInsetsListener) under a renamed name.
package viewsupport;

import android.view.View;

/**
 * setInsetsListener: the view hands its window insets to the listener.
 */
public final class ViewCompat {
    private ViewCompat() {
    }

    public static void setInsetsListener(View view, insets.InsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
