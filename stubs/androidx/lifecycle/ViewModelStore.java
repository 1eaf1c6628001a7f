// Stand-in for androidx.lifecycle.ViewModelStore (lifecycle-viewmodel), which no registry here serves.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The view models of one owner, by key; kept across recreation and cleared when the owner goes
 * for good.
 */
public class ViewModelStore {
    private final LinkedHashMap<String, ViewModel> map = new LinkedHashMap<>();

    /** Stores the view model under the key, clearing any it replaces. */
    public final void put(String key, ViewModel viewModel) {
        ViewModel previous = map.put(key, viewModel);
        if (previous != null && previous != viewModel) {
            previous.clear();
        }
    }

    /** The view model under the key, or null. */
    public final ViewModel get(String key) {
        return map.get(key);
    }

    /** Clears every view model and empties the store. */
    public final void clear() {
        ArrayList<ViewModel> viewModels = new ArrayList<>(map.values());
        map.clear();
        for (ViewModel viewModel : viewModels) {
            viewModel.clear();
        }
    }
}
