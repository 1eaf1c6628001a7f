// Stand-in for androidx.core.view.ViewCompat's cached reflection fields under a renamed name.
package viewcompat;

import java.lang.reflect.Field;

public final class ViewCompatReflection {
    /** A reflected field ViewCompat caches; never looked up here. */
    public static Field cachedField;

    private ViewCompatReflection() {
    }
}
