// Stand-in for androidx.lifecycle.ViewModelStoreOwner (lifecycle-viewmodel), which no registry here serves.
package androidx.lifecycle;

/**
 * A class that owns a ViewModelStore.
 */
public interface ViewModelStoreOwner {
    /** The owner's store. */
    ViewModelStore getViewModelStore();
}
