// Stand-in for a Compose internal listener channel (register/unregister) under a renamed name.
package channels;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners registered with a state holder; register adds one, unregister removes it.
 */
public final class Channel {
    public final List<Object> listeners = new ArrayList<>();

    public void register(Object listener) {
        listeners.add(listener);
    }

    public void unregister(Object listener) {
        listeners.remove(listener);
    }
}
