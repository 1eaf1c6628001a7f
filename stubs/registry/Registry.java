// Stand-in for a Compose internal registry (a collection of entries) under a renamed name.
package registry;

import java.util.ArrayList;
import java.util.Collection;

/**
 * items: the registered entries.
 */
public class Registry {
    public final Collection<Object> items = new ArrayList<>();
}
