// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder under its real name.
package androidx.compose.runtime.saveable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Keeps saved state per key around the content it provides.
 */
public interface SaveableStateHolder {
    /** SaveableStateProvider(key, content) */
    void SaveableStateProvider(Object key, Function0<Unit> content);
}
