// Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner under a renamed name.
package support;

import android.view.View;
import android.view.ViewParent;

/**
 * The saved-state owner of a view tree, kept as a view tag and found by walking up from a view.
 */
public final class ViewTreeSavedState {
    /** R.id.view_tree_saved_state_registry_owner (aapt's id next to view_tree_view_model_store_owner). */
    public static final int SAVED_STATE_OWNER_TAG = 2131296511;

    private ViewTreeSavedState() {
    }

    /** The nearest owner, or null. */
    public static Object findOwner(View view) {
        Object current = view;
        while (current instanceof View) {
            Object tag = ((View) current).getTag(SAVED_STATE_OWNER_TAG);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return null;
    }

    /** Sets the owner on the view. */
    public static void setOwner(View view, Object owner) {
        view.setTag(SAVED_STATE_OWNER_TAG, owner);
    }
}
