// Stand-in for androidx.lifecycle ViewTreeLifecycleOwner and ViewTreeViewModelStoreOwner under a renamed name.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

/**
 * The lifecycle and view-model-store owners of a view tree, kept as view tags and found by
 * walking up from a view.
 */
public final class ViewTreeOwners {
    /** R.id.view_tree_lifecycle_owner (aapt's id next to view_tree_view_model_store_owner). */
    public static final int LIFECYCLE_OWNER_TAG = 2131296509;
    /** R.id.view_tree_view_model_store_owner, as the code writes it. */
    public static final int VIEW_MODEL_STORE_OWNER_TAG = 2131296512;

    private ViewTreeOwners() {
    }

    /** ViewTreeLifecycleOwner.get: the nearest lifecycle owner, or null. */
    public static LifecycleOwner findLifecycleOwner(View view) {
        return (LifecycleOwner) find(view, LIFECYCLE_OWNER_TAG);
    }

    /** ViewTreeLifecycleOwner.set. */
    public static void setLifecycleOwner(View view, LifecycleOwner owner) {
        view.setTag(LIFECYCLE_OWNER_TAG, owner);
    }

    /** ViewTreeViewModelStoreOwner.get: the nearest view-model-store owner, or null. */
    public static ViewModelStoreOwner findViewModelStoreOwner(View view) {
        return (ViewModelStoreOwner) find(view, VIEW_MODEL_STORE_OWNER_TAG);
    }

    /** The tag on the view or its nearest ancestor that has one. */
    static Object find(View view, int key) {
        Object current = view;
        while (current instanceof View) {
            Object tag = ((View) current).getTag(key);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return null;
    }
}
