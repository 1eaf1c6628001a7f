// Stand-in for a Compose internal listener list (a MutableVector) under a renamed name.
package collections;

import java.util.ArrayList;

/**
 * A list of listeners in the order they were added.
 */
public final class CallbackList extends ArrayList<Object> {
}
