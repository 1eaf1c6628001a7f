// Stand-in for a Compose pointer input holder (its pending tokens) under a renamed name.
package pointer;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * store: the tokens still waiting.
 */
public class Holder {
    public final Collection<Object> store = new LinkedHashSet<>();
}
