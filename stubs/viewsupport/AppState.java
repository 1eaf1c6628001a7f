// Stand-in for the Compose insets helpers (a reflected field and the insets animation callback) under a renamed name.
package viewsupport;

import android.view.View;

import java.lang.reflect.Field;

/**
 * reflectedField: a field looked up by reflection (none here); attachListener: attaches the
 * listener as the view's insets animation callback, which the stand-in (no animation) does not
 * need.
 */
public final class AppState {
    public static Field reflectedField;

    private AppState() {
    }

    /**
     * Empty body: no insets animation callback is attached.
     */
    public static void attachListener(View view, insets.InsetsListener listener) {
    }
}
