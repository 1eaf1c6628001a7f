// Stand-in for androidx.lifecycle.ViewModel (lifecycle-viewmodel), which no registry here serves.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds data for a screen across activity recreation; cleared, with its closeables closed, when
 * its store is cleared.
 */
public abstract class ViewModel {
    private final Map<String, AutoCloseable> closeables = new LinkedHashMap<>();
    private boolean cleared;

    /** The closeable stored under the key, or null. */
    public final synchronized AutoCloseable getCloseable(String key) {
        return closeables.get(key);
    }

    /** Stores a closeable under the key; after clear it is closed at once. */
    public final void addCloseable(String key, AutoCloseable closeable) {
        synchronized (this) {
            if (!cleared) {
                closeables.put(key, closeable);
                return;
            }
        }
        closeQuietly(closeable);
    }

    /** Called once when the view model is cleared. */
    protected void onCleared() {
    }

    /** Closes the closeables, then calls onCleared. */
    final void clear() {
        ArrayList<AutoCloseable> toClose;
        synchronized (this) {
            cleared = true;
            toClose = new ArrayList<>(closeables.values());
            closeables.clear();
        }
        for (AutoCloseable closeable : toClose) {
            closeQuietly(closeable);
        }
        onCleared();
    }

    private static void closeQuietly(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
