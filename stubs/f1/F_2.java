// Stand-in for androidx.compose.ui.platform ViewTranslationHelperMethodsS (merged by R8 into f1.F_2) under its renamed name.
package f1;

import android.util.LongSparseArray;

/**
 * Applies view translation responses to the compose tree.
 */
public final class F_2 {
    private F_2() {
    }

    /**
     * doTranslation(manager, responses): the composables here build plain views that carry their
     * own text, so there is no compose text to replace.
     */
    public static void a(J_2 manager, LongSparseArray responses) {
    }
}
