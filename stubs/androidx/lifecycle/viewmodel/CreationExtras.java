// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (lifecycle-viewmodel), which no registry here serves.
package androidx.lifecycle.viewmodel;

import java.util.Map;

/**
 * Values handed to a factory when it creates a view model, by key.
 */
public class CreationExtras {
    /** The application (the extras' APPLICATION_KEY). */
    public static final String APPLICATION_KEY = "androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY";
    /** The owner's default arguments (DEFAULT_ARGS_KEY). */
    public static final String DEFAULT_ARGS_KEY = "androidx.lifecycle.DEFAULT_ARGS_KEY";
    private final Map<String, Object> map;

    public CreationExtras(Map<String, Object> map) {
        this.map = map;
    }

    /** The value under the key, or null. */
    public Object get(String key) {
        return map.get(key);
    }
}
