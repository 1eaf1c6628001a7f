/*
 * Holds an insertion-ordered map of entries and has no logic of its own.
 */
package autofill;

import java.util.LinkedHashMap;

public final class AutofillValueMap {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
